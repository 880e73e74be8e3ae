/*
 * Wraps a LinkedHashMap, which keeps its entries in insertion order.
 */
package com.alvotia.internal;

import java.util.LinkedHashMap;

public final class OrderedMapHolder {

    public final LinkedHashMap map;

    public OrderedMapHolder() {
        this.map = new LinkedHashMap();
    }
}
