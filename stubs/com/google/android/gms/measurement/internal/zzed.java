/*
 * Stand-in for the SDK's measurement part zzed, which zzfj holds and I1 hands on; nothing calls
 * into it.
 */
package com.google.android.gms.measurement.internal;

final class zzed {
}
