/*
 * Stand-in for the SDK's enum-like zzbv: a value knows its number, and b() gives the verifier that
 * the message info lists for fields of this type. The list of values is not available in this
 * stand-in, so the verifier cannot answer for any number.
 */
package com.google.android.gms.internal.ads;

import java.util.function.IntPredicate;

public final class zzbv {
    private final int a;

    zzbv(int number) {
        this.a = number;
    }

    public final int a() {
        return this.a;
    }

    static IntPredicate b() {
        return number -> {
            throw new UnsupportedOperationException(
                    "The values of zzbv are not available in this stand-in");
        };
    }
}
