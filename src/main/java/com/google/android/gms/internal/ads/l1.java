/*
 * Captures a Context and a string, and hands any zzbeb client the wrapped context, that string and
 * the context's package name.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

final class l1 implements t1 {
    private final Context a;
    private final String b;

    l1(Context context, String str) {
        a = context;
        b = str;
    }

    @Override
    public final void a(zzbeb client) {
        client.a(ObjectWrapper.wrap(a), b, a.getPackageName());
    }
}
