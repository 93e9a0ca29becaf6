/*
 * Keeps a Context and a string, then on a(str) calls zzq.c() and forwards all three values to
 * zzaul.a.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

final class I1 implements zzawz {
    private final Context a;
    private final String b;

    I1(Context context, String str) {
        a = context;
        b = str;
    }

    @Override
    public final void a(String str) {
        com.google.android.gms.ads.internal.zzq.c();
        zzaul.a(a, b, str);
    }
}
