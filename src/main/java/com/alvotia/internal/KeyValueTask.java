/*
 * Keyed task that holds a string key and a TaskValue; applyTo copies only the value into a target
 * builder.
 */
package com.alvotia.internal;

public final class KeyValueTask implements KeyedTask {
    public final String key;
    public final TaskValue value;

    public KeyValueTask(String key, TaskValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void applyTo(EntryTarget builder) {
        // Overwrites any value the builder already holds.
        builder.value = this.value;
    }
}
