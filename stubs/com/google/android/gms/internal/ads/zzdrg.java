/*
 * Stand-in for the SDK's protobuf-lite runtime: the exception a parse throws for input it cannot
 * read.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class zzdrg extends IOException {
    zzdrg(String message) {
        super(message);
    }
}
