/*
 * Stand-in for the ads SDK's t1, a call to make on a zzbeb client; l1 is one.
 */
package com.google.android.gms.internal.ads;

interface t1 {
    void a(zzbeb client);
}
