package com.alvotia.internal;

import java.util.List;

public final class ListValue implements RecordField {

    public final String name;

    public final List items;

    public ListValue(String name, List items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getValue() {
        return this.items;
    }

    @Override
    public final void apply(RecordBuilder builder) {
        builder.items = this.items;
    }
}
