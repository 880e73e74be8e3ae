package com.alvotia.internal;

public final class FlaggedItemListValue implements RecordField {

    public final String name;

    public final FlaggedItemList value;

    public FlaggedItemListValue(String name, FlaggedItemList value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void apply(RecordBuilder builder) {
        builder.flaggedItems = this.value;
    }
}
