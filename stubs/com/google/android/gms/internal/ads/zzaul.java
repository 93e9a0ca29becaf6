/*
 * Stand-in for the ads SDK's zzaul, which I1 hands each string to. It logs each call under the tag
 * "Ads": the context's package name, then the two strings.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class zzaul {
    public static void a(Context context, String str, String str2) {
        Log.i("Ads", context.getPackageName() + ": " + str + " " + str2);
    }
}
