/*
 * Stand-in for the SDK's J1, the accessors that I1 implements.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

interface J1 {
    zzef a();

    zzfc b();

    Clock c();

    Context getContext();

    zzr z();
}
