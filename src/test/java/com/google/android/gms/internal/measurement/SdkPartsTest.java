/*
 * Plain JUnit test of l1, which is built with an i1 owner, a key and a value. l1 must compare and
 * hash like a SimpleEntry holding the same pair, both ways round. setValue must return the old
 * value when the owner is made with true, and throw while keeping the value when it is made with
 * false.
 */
package com.google.android.gms.internal.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.AbstractMap;

import org.junit.Test;

/** The map entry l1: equality with any Map.Entry, and setValue guarded by its owner. */
public class SdkPartsTest {
    @Test
    public void entryEqualsAnyEntryWithTheSamePairAndChangesOnlyInAMutableMap() {
        l1 entry = new l1(new i1(true), "key", "old");
        AbstractMap.SimpleEntry<String, String> same = new AbstractMap.SimpleEntry<>("key", "old");
        assertEquals(same, entry);
        assertEquals(entry, same);
        assertEquals(same.hashCode(), entry.hashCode());

        assertEquals("old", entry.setValue("new"));
        assertEquals("new", entry.getValue());

        l1 fixed = new l1(new i1(false), "key", "old");
        assertThrows(UnsupportedOperationException.class, () -> fixed.setValue("new"));
        assertEquals("old", fixed.getValue());
    }
}
