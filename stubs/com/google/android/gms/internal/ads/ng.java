/*
 * Stand-in for the SDK's protobuf-lite runtime: the list behind repeated fields. b() gives the
 * shared empty list that every new message starts with, which cannot be changed.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

final class ng<E> extends AbstractList<E> implements zzdrd<E> {
    private static final ng<Object> a = new ng<>(new ArrayList<>(0), false);
    private final List<E> c;
    private final boolean d;

    ng(List<E> elements, boolean modifiable) {
        this.c = elements;
        this.d = modifiable;
    }

    @SuppressWarnings("unchecked")
    static <E> ng<E> b() {
        return (ng<E>) a;
    }

    @Override
    public boolean s() {
        return this.d;
    }

    @Override
    public E get(int index) {
        return this.c.get(index);
    }

    @Override
    public int size() {
        return this.c.size();
    }

    @Override
    public void add(int index, E element) {
        if (!this.d) {
            throw new UnsupportedOperationException();
        }
        this.c.add(index, element);
        this.modCount++;
    }
}
