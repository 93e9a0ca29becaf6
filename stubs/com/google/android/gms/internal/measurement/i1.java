/*
 * Stand-in for the SDK's i1, the map that owns l1 entries. Only its check is needed: e() throws
 * UnsupportedOperationException when the map cannot be changed.
 */
package com.google.android.gms.internal.measurement;

final class i1 {
    private final boolean a;

    i1(boolean mutable) {
        this.a = mutable;
    }

    final void e() {
        if (!this.a) {
            throw new UnsupportedOperationException();
        }
    }
}
