/*
 * Stand-in for the SDK's protobuf-lite runtime: the type that messages and their builders share.
 */
package com.google.android.gms.internal.ads;

public interface zzdsi {
}
