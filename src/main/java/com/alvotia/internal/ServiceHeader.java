/*
 * Singleton NamedComponent whose name comes from LazyServices.lazy109 when the instance is
 * created.
 */
package com.alvotia.internal;

public final class ServiceHeader extends NamedComponent {
    public static final ServiceHeader INSTANCE = new ServiceHeader();

    public ServiceHeader() {
        super((String) LazyServices.lazy109.getValue());
    }
}
