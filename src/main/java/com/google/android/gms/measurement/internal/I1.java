/*
 * Base class that wraps one non-null zzfj and forwards each accessor to it, so subclasses reach
 * its services through the protected field a. f() and g() both go through the zzfc returned by
 * b().
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

class I1 implements J1 {
    protected final zzfj a;

    I1(zzfj measurement) {
        // Fails at construction, so every accessor below can call this.a without a null check.
        Preconditions.checkNotNull(measurement);
        this.a = measurement;
    }

    @Override
    public zzef a() {
        return this.a.a();
    }

    @Override
    public zzfc b() {
        return this.a.b();
    }

    @Override
    public Clock c() {
        return this.a.c();
    }

    public c1 d() {
        return this.a.f();
    }

    public zzs e() {
        return this.a.g();
    }

    public void f() {
        this.a.b().f();
    }

    public void g() {
        this.a.b().g();
    }

    @Override
    public Context getContext() {
        return this.a.getContext();
    }

    public zzac h() {
        return this.a.F();
    }

    public zzed i() {
        return this.a.G();
    }

    public zzjs j() {
        return this.a.H();
    }

    @Override
    public zzr z() {
        return this.a.z();
    }
}
