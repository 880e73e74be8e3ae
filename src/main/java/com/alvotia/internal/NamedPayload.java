/*
 * Record field that pairs a name with a PayloadValue. apply copies the value into the target
 * entry's value field, and getValue returns the same object untyped.
 */
package com.alvotia.internal;

public final class NamedPayload implements RecordField
{
    public final String name;

    public final PayloadValue value;

    @Override
    public final void apply(final EntryTarget target)
    {
        target.value = value;
    }

    @Override
    public final String getName()
    {
        return name;
    }

    public NamedPayload(String name, PayloadValue value)
    {
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object getValue()
    {
        return value;
    }
}
