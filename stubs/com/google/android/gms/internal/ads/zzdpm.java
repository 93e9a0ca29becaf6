/*
 * Stand-in for the SDK's protobuf-lite runtime: an unchangeable string of bytes, the value of a
 * bytes field. b is the empty one, the default of such fields.
 */
package com.google.android.gms.internal.ads;

public final class zzdpm {
    public static final zzdpm b = new zzdpm(new byte[0]);
    private final byte[] a;

    zzdpm(byte[] bytes) {
        this.a = bytes.clone();
    }
}
