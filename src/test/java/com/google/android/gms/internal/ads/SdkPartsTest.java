/*
 * Robolectric tests for the ads message classes. The first test edits messages through their
 * builders and checks that each builder's own message (field b) changes while the class's shared
 * instance keeps its empty values. The second sends dispatch codes 1, 2, 4 and 5 to nine shared
 * instances. The last checks the log line I1 writes and the three values l1 hands to a callback.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ads messages' builders and dispatch, and the ads forwarders I1 and l1. */
@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {
    @Test
    public void builderChangesItsOwnMessageAndLeavesTheDefault() {
        // Setting true and 7 must show up in the built message only. The shared zzbzm still
        // reports l() false and zzbzl 0, so the builder edits a separate copy.
        zzsp$zzw$zza w = zzsp$zzw.m().a(true).a(7);
        zzsp$zzw built = (zzsp$zzw) w.b;
        assertTrue(w.n());
        assertTrue(built.l());
        assertEquals(7, built.zzbzl);
        assertNotSame(zzsp$zzw.zzbzm, built);
        assertFalse(zzsp$zzw.zzbzm.l());
        assertEquals(0, zzsp$zzw.zzbzm.zzbzl);

        zzbo$zzf f = (zzbo$zzf) zzbo$zzf.l().a("name").b;
        assertEquals("name", f.zzen);
        assertEquals("", zzbo$zzf.zzlg.zzen);

        zzdpm first = new zzdpm(new byte[] {1});
        zzdpm second = new zzdpm(new byte[] {2});
        zzdpm kk = new zzdpm(new byte[] {3});
        // The list zzlh is the same object before and after g.a(second), so appending works in
        // place. first and second end up in call order.
        zzbo$zzg$zza g = zzbo$zzg.l().a(first);
        zzbo$zzg message = (zzbo$zzg) g.b;
        List<?> copied = message.zzlh;
        g.a(second).b(kk).a(new zzbv(3));
        assertSame(copied, message.zzlh);
        assertEquals(List.of(first, second), message.zzlh);
        assertSame(kk, message.zzkk);
        // b sets zzkk and a(zzbv) sets zzgx. After these calls zzdj is expected to be 1 | 4, which
        // is 5.
        assertEquals(3, message.zzgx);
        assertEquals(1 | 4, message.zzdj);
        // The shared zzli keeps an empty zzlh whose s() is false, and its zzkk is zzdpm.b.
        assertTrue(zzbo$zzg.zzli.zzlh.isEmpty());
        assertFalse(zzbo$zzg.zzli.zzlh.s());
        assertSame(zzdpm.b, zzbo$zzg.zzli.zzkk);

        assertSame(zzbo$zzd$zza.class, zzbo$zzd.p().getClass());
    }

    @Test
    public void dispatchGivesInstanceBuilderDefaultAndOneParserPerClass() {
        zzdqw[] defaults = {zzbo$zzd.zzkn, zzbo$zze.zzlf, zzbo$zzf.zzlg, zzbo$zzg.zzli,
                zzsp$zzs.zzbzf, zzsp$zzt.zzbzh, zzsp$zzu.zzbzi, zzsp$zzv.zzbzj, zzsp$zzw.zzbzm};
        List<Object> parsers = new ArrayList<>();
        for (zzdqw message : defaults) {
            // The test expects each shared instance to answer as follows. Code 1 gives a new
            // object of its class. Code 2 gives a builder named after the class plus "$zza". Code
            // 4 gives the instance itself. Code 5 gives a zzdqw$zzc that is the same on repeated
            // calls and different for every class.
            Object fresh = message.a(1, null, null);
            assertSame(message.getClass(), fresh.getClass());
            assertNotSame(message, fresh);
            zzdqw$zza builder = (zzdqw$zza) message.a(2, null, null);
            assertEquals(message.getClass().getName() + "$zza", builder.getClass().getName());
            assertSame(message, message.a(4, null, null));
            Object parser = message.a(5, null, null);
            assertTrue(parser instanceof zzdqw$zzc);
            assertSame(parser, message.a(5, null, null));
            assertFalse(parsers.contains(parser));
            parsers.add(parser);
        }
    }

    @Test
    public void forwardersPassOnWhatTheyWereGiven() {
        Context context = RuntimeEnvironment.getApplication();
        // I1 is expected to log under the tag "Ads" the package name, a colon, the name it was
        // given and the URL.
        new I1(context, "unit").a("https://example.com/");
        assertEquals(context.getPackageName() + ": unit https://example.com/",
                ShadowLog.getLogsForTag("Ads").get(0).msg);

        List<Object> got = new ArrayList<>();
        // l1 is expected to pass its callback the wrapped context, its given name and the package
        // name, in that order.
        new l1(context, "unit").a((IObjectWrapper wrapper, String str, String str2) -> {
            got.add(ObjectWrapper.unwrap(wrapper));
            got.add(str);
            got.add(str2);
        });
        assertEquals(List.of(context, "unit", context.getPackageName()), got);
    }
}
