/*
 * Stand-in for the SDK's protobuf-lite runtime: the builder base. Field b is the message being
 * built. It starts as the default message, shared and never changed; k() runs before each change
 * and, the first time, puts a new mutable message from the dispatch in its place (copy on write:
 * a new instance is an exact copy of the default, which has no field set).
 */
package com.google.android.gms.internal.ads;

public abstract class zzdqw$zza {
    private final zzdqw a;
    protected zzdqw b;

    protected zzdqw$zza(zzdqw defaultInstance) {
        this.a = defaultInstance;
        this.b = defaultInstance;
    }

    protected final void k() {
        if (this.b == this.a) {
            this.b = (zzdqw) this.a.a(1, null, null);
        }
    }
}
