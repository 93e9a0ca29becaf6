// Stand-in for the ads SDK's ad listener: closed a(), left application c(), loaded d(), opened e(),
// failed to load a(int).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void a(int errorCode) {
    }
}
