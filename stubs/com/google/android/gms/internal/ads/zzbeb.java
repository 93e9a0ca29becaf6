/*
 * Stand-in for the ads SDK's zzbeb, the client that l1 hands a wrapped context and two strings to.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbeb {
    void a(IObjectWrapper wrapper, String str, String str2);
}
