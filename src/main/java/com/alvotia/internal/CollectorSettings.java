/*
 * Holds key names for collector settings: two single keys and a list of fourteen, all read from
 * LazyStrings when the class first initializes. Each instance also carries the JsonConfig passed
 * to its constructor.
 */
package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class CollectorSettings {

    public static final String firstKey = (String) LazyStrings.firstKeyName.getValue();
    public static final String secondKey = (String) LazyStrings.secondKeyName.getValue();
    /**
     * Entries keep the order written here. arrayListOf returns a mutable ArrayList held in a
     * static field, so every holder of this list sees changes made through any other.
     */
    public static final ArrayList keys = CollectionsKt.arrayListOf(new String[]{
            (String) LazyStrings.listKey1.getValue(),
            (String) LazyStrings.listKey2.getValue(),
            (String) LazyStrings.listKey3.getValue(),
            (String) LazyStrings.listKey4.getValue(),
            (String) LazyStrings.listKey5.getValue(),
            (String) LazyStrings.listKey6.getValue(),
            (String) LazyStrings.listKey7.getValue(),
            (String) LazyStrings.listKey8.getValue(),
            (String) LazyStrings.listKey9.getValue(),
            (String) LazyStrings.listKey10.getValue(),
            (String) LazyStrings.listKey11.getValue(),
            (String) LazyStrings.listKey12.getValue(),
            (String) LazyStrings.listKey13.getValue(),
            (String) LazyStrings.listKey14.getValue()
    });

    /**
     * The configuration store handed to the constructor, kept as given.
     */
    public final JsonConfig store;

    public CollectorSettings(JsonConfig store) {
        this.store = store;
    }
}
