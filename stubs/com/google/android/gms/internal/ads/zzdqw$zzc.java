/*
 * Stand-in for the SDK's protobuf-lite runtime: the parser that a message's dispatch makes once
 * from its default instance (case 5) and hands out.
 */
package com.google.android.gms.internal.ads;

public final class zzdqw$zzc implements zzdsp {
    private final zzdqw a;

    public zzdqw$zzc(zzdqw defaultInstance) {
        this.a = defaultInstance;
    }
}
