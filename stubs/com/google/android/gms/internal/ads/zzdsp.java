/*
 * Stand-in for the SDK's protobuf-lite runtime: the type of the parser a message's dispatch gives.
 */
package com.google.android.gms.internal.ads;

public interface zzdsp {
}
