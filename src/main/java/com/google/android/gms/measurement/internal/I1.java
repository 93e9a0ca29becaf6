package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

/**
 * Each accessor forwards to the zzfj given at construction, which must not be null.
 */
class I1 implements J1 {
    protected final zzfj a_3;

    I1(zzfj measurement) {
        Preconditions.checkNotNull(measurement);
        this.a_3 = measurement;
    }

    @Override
    public zzef a() {
        return this.a_3.a();
    }

    @Override
    public zzfc b() {
        return this.a_3.b();
    }

    @Override
    public Clock c() {
        return this.a_3.c();
    }

    public c1 d() {
        return this.a_3.f();
    }

    public zzs e() {
        return this.a_3.g();
    }

    public void f() {
        // f and g go through the zzfc returned by b(), not to zzfj directly.
        this.a_3.b().f();
    }

    public void g() {
        this.a_3.b().g();
    }

    @Override
    public Context getContext() {
        return this.a_3.getContext();
    }

    public zzac h() {
        return this.a_3.F();
    }

    public zzed i() {
        return this.a_3.G();
    }

    public zzjs j() {
        return this.a_3.H();
    }

    @Override
    public zzr z() {
        return this.a_3.z();
    }
}
