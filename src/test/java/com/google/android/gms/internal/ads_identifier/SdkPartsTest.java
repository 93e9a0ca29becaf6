/*
 * Tests zzg against a Binder in the same process. Each call must carry the expected interface
 * token, otherwise enforceInterface throws. The Service records every transaction code and the int
 * sent with it.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** zzg against a local service that checks the descriptor and records what it is sent. */
@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {
    private static final class Service extends Binder {
        final List<Integer> codes = new ArrayList<>();
        final List<Integer> bodies = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            codes.add(code);
            reply.writeNoException();
            // Code 1 replies with a fixed id string and code 6 with 1. Any other code echoes back
            // the int it received, so the result of i shows how the flag was sent.
            if (code == 1) {
                reply.writeString("id-1");
            } else if (code == 6) {
                reply.writeInt(1);
            } else {
                int flag = data.readInt();
                bodies.add(flag);
                reply.writeInt(flag);
            }
            return true;
        }
    }

    @Test
    public void callsSendTheirCodesAndBodiesAndReadTheReply() throws Exception {
        Service service = new Service();
        zzg proxy = new zzg(service);
        assertEquals("id-1", proxy.getId());
        assertTrue(proxy.s0());
        assertTrue(proxy.i(true));
        assertFalse(proxy.i(false));
        // getId sends code 1 and s0 sends code 6. Each i call sends code 2 with true as 1 and
        // false as 0.
        assertEquals(List.of(1, 6, 2, 2), service.codes);
        assertEquals(List.of(1, 0), service.bodies);
    }
}
