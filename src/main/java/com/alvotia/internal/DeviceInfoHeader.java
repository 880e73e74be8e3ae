/*
 * Singleton LazyConstants2 subclass whose constructor forces LazyServices.lazy111 to resolve and
 * then discards the value.
 */
package com.alvotia.internal;

public final class DeviceInfoHeader extends LazyConstants2 {
    public static final DeviceInfoHeader INSTANCE = new DeviceInfoHeader();

    public DeviceInfoHeader() {
        super();
        String value = (String) LazyServices.lazy111.getValue();
    }
}
