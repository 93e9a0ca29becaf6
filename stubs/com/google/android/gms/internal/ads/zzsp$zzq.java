/*
 * Stand-in for the SDK's protobuf-lite message zzsp$zzq, here only the type of a field of the zzsp
 * messages that nothing sets.
 */
package com.google.android.gms.internal.ads;

public final class zzsp$zzq {
}
