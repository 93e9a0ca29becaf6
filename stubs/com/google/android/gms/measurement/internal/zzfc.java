/*
 * Stand-in for the SDK's zzfc, the measurement task scheduler as l1 tasks and I1 use it: the
 * counter l that numbers tasks, the logger a(), and f() and g(), which here only count their
 * calls.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicLong;

public class zzfc {
    static final AtomicLong l = new AtomicLong();
    private final zzef a;
    int fCalls;
    int gCalls;

    zzfc(zzef logger) {
        this.a = logger;
    }

    public zzef a() {
        return this.a;
    }

    public void f() {
        this.fCalls++;
    }

    public void g() {
        this.gCalls++;
    }
}
