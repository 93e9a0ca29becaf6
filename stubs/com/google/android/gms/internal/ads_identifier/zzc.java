/*
 * Stand-in for the SDK's parcel helpers: a boolean crosses binder as an int, 1 for true and 0 for
 * false.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

final class zzc {
    static boolean a(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    static void a(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
