/*
 * Stand-in for the SDK's protobuf-lite runtime: the switch map that the zzsp messages' dispatch
 * reads. Entry method - 1 is the case for dispatch method number method; the numbers are the
 * cases themselves, 1 to 7, as listed on zzdqw.
 */
package com.google.android.gms.internal.ads;

final class Ij {
    static final int[] a = {1, 2, 3, 4, 5, 6, 7};
}
