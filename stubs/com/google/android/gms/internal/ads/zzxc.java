// Stand-in for the ads SDK's initialisation entry point: it keeps the app id it was initialised
// with.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzxc {
    private static final zzxc instance = new zzxc();
    public String appId;

    public static zzxc b() {
        return instance;
    }

    public void a(Context context, String appId, Object settings) {
        this.appId = appId;
    }
}
