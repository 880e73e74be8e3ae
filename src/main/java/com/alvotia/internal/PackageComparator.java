package com.alvotia.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PackageComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ValueTriple) a).label, ((ValueTriple) b).label);
    }
}
