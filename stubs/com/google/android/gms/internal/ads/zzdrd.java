/*
 * Stand-in for the SDK's protobuf-lite runtime: the list of a repeated field. s() tells whether it
 * can be changed; one that cannot is replaced by a copy from zzdqw.a(zzdrd) before an add.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzdrd<E> extends List<E> {
    boolean s();
}
