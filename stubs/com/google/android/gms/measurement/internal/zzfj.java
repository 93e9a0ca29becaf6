/*
 * Stand-in for the SDK's zzfj, the measurement service's holder of its parts, which I1 forwards
 * to. Each part is made once, with the holder.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * Gives the context it was built with, a logger at info priority that the scheduler shares, and
 * the default system clock.
 */
public class zzfj {
    private final Context context;
    private final zzef logger = new zzef(Log.INFO);
    private final zzfc scheduler = new zzfc(this.logger);
    private final c1 c1 = new c1();
    private final zzs zzs = new zzs();
    private final zzac zzac = new zzac();
    private final zzed zzed = new zzed();
    private final zzjs zzjs = new zzjs();
    private final zzr zzr = new zzr();

    zzfj(Context context) {
        this.context = context;
    }

    public zzef a() {
        return this.logger;
    }

    public zzfc b() {
        return this.scheduler;
    }

    public Clock c() {
        return DefaultClock.getInstance();
    }

    public c1 f() {
        return this.c1;
    }

    public zzs g() {
        return this.zzs;
    }

    public Context getContext() {
        return this.context;
    }

    public zzac F() {
        return this.zzac;
    }

    public zzed G() {
        return this.zzed;
    }

    public zzjs H() {
        return this.zzjs;
    }

    public zzr z() {
        return this.zzr;
    }
}
