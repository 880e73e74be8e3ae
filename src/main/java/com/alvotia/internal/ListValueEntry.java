/*
 * Named attribute that carries a list. getValue returns the list itself, and apply stores that
 * same reference in the builder's values field, so later changes to the list show through in both
 * places.
 */
package com.alvotia.internal;

import java.util.List;

public final class ListValueEntry implements RecordAttribute {

    public final String name;

    public final List values;

    public ListValueEntry(String name, List values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getValue() {
        return this.values;
    }

    @Override
    public final void apply(RecordBuilder builder) {
        builder.values = this.values;
    }
}
