package com.alvotia.internal;

public final class PropertyBinding implements EntryBinding {
    public final String name;
    public final KeyCodePair value;

    public PropertyBinding(String s, KeyCodePair pair) { this.name = s; this.value = pair; }

    @Override
    public final String getName() { return this.name; }

    @Override
    public final void apply(EntryTarget target) { target.keyCodePair = this.value; }

    @Override
    public final Object getValue() { return this.value; }
}
