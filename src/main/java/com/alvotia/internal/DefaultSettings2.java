/*
 * Takes its component name from LazyStrings.defaultSettingsName, forcing that lazy value when
 * Instance is created at class load.
 */
package com.alvotia.internal;

/**
 * Singleton named component.
 */
public final class DefaultSettings2
extends NamedComponent {
    public static final DefaultSettings2 Instance = new DefaultSettings2();

    public DefaultSettings2(){
        super((String) LazyStrings.defaultSettingsName.getValue());
    }
}
