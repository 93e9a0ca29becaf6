/*
 * Stand-in for the SDK's zzef, the measurement logger. It writes to android.util.Log under the tag
 * "Measurement" at its priority: q() gives the logger for errors, r() the one for warnings. A
 * value is written after the message and ": ".
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzef {
    private final int a;

    zzef(int priority) {
        this.a = priority;
    }

    public zzef q() {
        return new zzef(Log.ERROR);
    }

    public zzef r() {
        return new zzef(Log.WARN);
    }

    public void a(String message) {
        Log.println(this.a, "Measurement", message);
    }

    public void a(String message, Object value) {
        Log.println(this.a, "Measurement", message + ": " + value);
    }
}
