package com.alvotia.internal;

public final class OrderActionClickHandler implements ReportField {
    public final String name;
    public final ValueHolder holder;

    @Override
    public final void applyTo(EntryTarget output) {
        output.holder = holder;
    }

    @Override
    public final String getName() {
        return name;
    }

    public OrderActionClickHandler(String name, ValueHolder holder) {
        this.name = name;
        this.holder = holder;
    }

    @Override
    public final Object getValue() {
        return holder;
    }
}
