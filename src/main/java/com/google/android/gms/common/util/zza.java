/*
 * Builds a battery-change intent filter at class load and discards it.
 */
package com.google.android.gms.common.util;

import android.content.IntentFilter;

public final class zza {
    static {
        new IntentFilter("android.intent.action.BATTERY_CHANGED");
    }
}
