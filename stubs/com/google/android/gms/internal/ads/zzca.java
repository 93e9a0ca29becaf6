/*
 * Stand-in for the SDK's enum-like zzca: only b() is used, the verifier that the message info
 * lists for fields of this type. The list of values is not available in this stand-in, so the
 * verifier cannot answer for any number.
 */
package com.google.android.gms.internal.ads;

import java.util.function.IntPredicate;

public final class zzca {
    static IntPredicate b() {
        return number -> {
            throw new UnsupportedOperationException(
                    "The values of zzca are not available in this stand-in");
        };
    }
}
