/*
 * Singleton NamedValue2 made from a lazily resolved status name and an empty second value.
 */
package com.alvotia.internal;

public final class StatusTable extends NamedValue2 {
    public static final StatusTable INSTANCE = new StatusTable();

    public StatusTable() {
        super((String) LazyStrings.statusName.getValue(), "");
    }
}
