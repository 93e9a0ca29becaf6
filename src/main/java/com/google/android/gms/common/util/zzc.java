package com.google.android.gms.common.util;

import android.os.Bundle;

public final class zzc {

    /**
     * Runs the task when there is one.
     */
    public static void a(Runnable task) {
        if (task != null) {
            task.run();
        }
    }

    /**
     * The ad request extras: "npa" = "1" asks for non-personalised ads. A null bundle gives a new
     * one.
     */
    public static Bundle a(Bundle extras, boolean allowPersonalized) {
        if (extras == null) {
            extras = new Bundle();
        }
        if (!allowPersonalized) {
            extras.putString("npa", "1");
        }
        return extras;
    }
}
