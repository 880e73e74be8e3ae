/*
 * Singleton named component whose fixed name is the literal external.
 */
package com.alvotia.internal;

public final class ExternalSource extends NamedComponent2 {
    public static final ExternalSource INSTANCE = new ExternalSource();

    public ExternalSource() {
        super("external");
    }
}
