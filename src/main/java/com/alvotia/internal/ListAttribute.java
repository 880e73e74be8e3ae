/*
 * Attribute that carries a named ArrayList. applyTo assigns that same list reference to
 * RecordBuilder.values, so later changes to the list are visible through the builder, and any
 * earlier values there are replaced.
 */
package com.alvotia.internal;

import java.util.ArrayList;

public final class ListAttribute implements Attribute {
    public final String name;
    public final ArrayList values;

    public ListAttribute(String name, ArrayList values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void applyTo(RecordBuilder builder) {
        builder.values = this.values;
    }

    @Override
    public final Object getValue() {
        return this.values;
    }
}
