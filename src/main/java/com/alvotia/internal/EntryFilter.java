/*
 * Binds a named list of scan results, and applyTo writes either that list unchanged or a filtered
 * copy into the target. A kept scan result needs a detail and a MAC address that matches the
 * pattern. Its hex digits must take at least three distinct values, and so must the steps between
 * consecutive digits. It must also be flagged or have signal strength of at least -89.
 */
package com.alvotia.internal;

import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class EntryFilter implements EntryBinding {
    public final String name;
    public final List entries;
    public final boolean filterEnabled;

    public EntryFilter(String name, List entries, boolean filterEnabled) {
        this.name = name;
        this.entries = entries;
        this.filterEnabled = filterEnabled;
        new InstanceHolder(new DefaultInstance());
    }

    @Override // com.alvotia.internal.EntryBinding
    public final Object getValue() {
        return this.entries;
    }

    @Override // com.alvotia.internal.EntryBinding
    public final String getName() {
        return this.name;
    }

    @Override // com.alvotia.internal.EntryBinding
    public final void applyTo(EntryTarget target) {
        String mac;
        boolean enabled = this.filterEnabled;
        List source = this.entries;
        // When filtering is off or the list is null, the target gets the source list itself rather
        // than a copy, so later changes to it show through.
        if (!enabled || source == null) {
            target.filteredEntries = source;
            return;
        }
        Iterable iterable = source;
        List destination = new ArrayList();
        for (Object element : iterable) {
            ScanResult scanResult = (ScanResult) element;
            if (scanResult.detail != null && (mac = scanResult.mac) != null && new Regex("").matches(mac)) {
                // Separators ':' and '-' are dropped before conversion, so "1a-2b" leaves the
                // characters 1, a, 2, b.
                char[] charArray = mac.toCharArray();
                ArrayList hexChars = new ArrayList();
                for (char c : charArray) {
                    if (c != ':' && c != '-') {
                        hexChars.add(Character.valueOf(c));
                    }
                }
                ArrayList digits = new ArrayList(CollectionsKt.collectionSizeOrDefault(hexChars, 10));
                Iterator iterator = hexChars.iterator();
                while (iterator.hasNext()) {
                    // Character.digit reads base 16, so 1, a, 2, b become 1, 10, 2, 11. A non-hex
                    // character yields -1, which counts as one more distinct value.
                    digits.add(Integer.valueOf(Character.digit(((Character) iterator.next()).charValue(), 16)));
                }
                int[] intArray = CollectionsKt.toIntArray(digits);
                // Keeps only addresses whose digits and steps between digits vary enough,
                // and that are flagged or received strongly enough.
                if (ArraysKt.distinct(intArray).size() < 3) {
                    continue;
                } else {
                    // Reaching this point takes at least three digits, so the array always has a
                    // positive length. differences[i] is the step from digit i to digit i+1. For
                    // 1, 10, 2, 11 the steps are 9, -8, 9: only two distinct values, so that entry
                    // is dropped.
                    int[] differences = new int[intArray.length - 1];
                    Iterator rangeIterator = RangesKt.until(1, intArray.length).iterator();
                    while (rangeIterator.hasNext()) {
                        int nextInt = ((IntIterator) rangeIterator).nextInt();
                        differences[nextInt - 1] = intArray[nextInt] - intArray[nextInt - 1];
                    }
                    if (ArraysKt.distinct(differences).size() < 3) {
                        continue;
                    } else if (scanResult.flagged || scanResult.rssi >= -89) {
                        destination.add(element);
                    }
                }
            }
        }
        // In the filtering branch a new list is always assigned, even when no entry passes.
        target.filteredEntries = destination;
    }
}
