/*
 * Singleton LazyInitHolder subclass whose constructor forces LazyServices.lazy110 to resolve and
 * then discards the value.
 */
package com.alvotia.internal;

public final class DeviceStateHeader extends LazyInitHolder {

    public static final DeviceStateHeader INSTANCE = new DeviceStateHeader();

    public DeviceStateHeader() {
        super();
        String value = (String) LazyServices.lazy110.getValue();
    }
}
