package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    zzg(IBinder iBinder) {
        // The descriptor is written into each request parcel and must match the one the service
        // side checks.
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // Transaction code 1. The string is read before recycle because the parcel cannot be used
        // after it.
        Parcel reply = a(1, a());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean s0() throws RemoteException {
        // Transaction code 6. The result is decoded by zzc.a before the reply is recycled.
        Parcel reply = a(6, a());
        boolean result = zzc.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean i(boolean flag) throws RemoteException {
        // Transaction code 2. zzc.a writes the flag as the request body before sending.
        Parcel parcel = a();
        zzc.a(parcel, flag);
        parcel = a(2, parcel);
        boolean result = zzc.a(parcel);
        parcel.recycle();
        return result;
    }
}
