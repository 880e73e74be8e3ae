package com.alvotia.internal;

public final class RequestAddressPairValue implements RecordField {

    public final String name;

    public final RequestAddressPair value;

    public RequestAddressPairValue(String name, RequestAddressPair value) {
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
        builder.requestAddressPair = this.value;
    }
}
