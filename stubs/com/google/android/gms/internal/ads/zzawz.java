/*
 * Stand-in for the ads SDK's zzawz, a receiver of strings; I1 is one.
 */
package com.google.android.gms.internal.ads;

interface zzawz {
    void a(String str);
}
