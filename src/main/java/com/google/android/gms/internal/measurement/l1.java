/*
 * A mutable map entry tied to an owning i1 and ordered by its Comparable key, so entries can be
 * sorted or searched by key alone. Equality and hash follow the Map.Entry contract. It equals any
 * Map.Entry with an equal key and value, and its hash is the key hash XOR the value hash, with
 * null counting as 0. setValue calls e() on the owner before it replaces the value, so each value
 * change passes through the owner first.
 */
package com.google.android.gms.internal.measurement;

import java.util.Map;

final class l1 implements Comparable, Map.Entry {
    private final Comparable a;
    private Object b;
    private final i1 c;

    l1(i1 owner, Comparable comparable, Object obj) {
        this.c = owner;
        this.a = comparable;
        this.b = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares keys only, so a null key throws NullPointerException here even though equals
        // and hashCode accept null keys.
        return this.a.compareTo(((l1) obj).a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return (this.a == null ? entry.getKey() == null : this.a.equals(entry.getKey()))
                && (this.b == null ? entry.getValue() == null : this.b.equals(entry.getValue()));
    }

    @Override
    public final Object getKey() {
        return this.a;
    }

    @Override
    public final Object getValue() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.a;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.b;
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // The owner's e() runs before the swap, so an exception there leaves the old value in
        // place.
        this.c.e();
        Object obj2 = this.b;
        this.b = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.a);
        String valueOf2 = String.valueOf(this.b);
        // The capacity is the exact final length: key text, one '=', then value text. For example,
        // keys "k" and "v" give 3 for "k=v".
        StringBuilder stringBuilder = new StringBuilder((valueOf.length() + 1) + valueOf2.length());
        stringBuilder.append(valueOf);
        stringBuilder.append("=");
        stringBuilder.append(valueOf2);
        return stringBuilder.toString();
    }
}
