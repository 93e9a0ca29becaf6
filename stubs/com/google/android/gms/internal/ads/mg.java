/*
 * Stand-in for the SDK's protobuf-lite runtime: the message info that dispatch case 3 gives, the
 * default instance with its schema string and the objects that string refers to. Nothing here
 * reads them.
 */
package com.google.android.gms.internal.ads;

final class mg {
    private final zzdqw a;
    private final String b;
    private final Object[] c;

    mg(zzdqw defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
