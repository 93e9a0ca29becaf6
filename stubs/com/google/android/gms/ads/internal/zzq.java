/*
 * Stand-in for the ads SDK's zzq, its holder of shared parts. I1 calls c() and then the static
 * zzaul.a, so c() gives the shared zzaul.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzaul;

public final class zzq {
    private static final zzaul a = new zzaul();

    public static zzaul c() {
        return a;
    }
}
