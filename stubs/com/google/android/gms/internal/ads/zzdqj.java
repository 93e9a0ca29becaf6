/*
 * Stand-in for the SDK's protobuf-lite runtime: the extension registry handed to a parse. These
 * messages declare no extensions, so it holds none.
 */
package com.google.android.gms.internal.ads;

public final class zzdqj {
}
