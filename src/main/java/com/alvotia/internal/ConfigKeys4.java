package com.alvotia.internal;

/**
 * Two config keys resolved from LazyServices once, when the class initialises.
 */
public final class ConfigKeys4 {
    public static final String FIRST_KEY = (String) LazyServices.primaryConfigKey.getValue();
    public static final String SECOND_KEY = (String) LazyServices.secondaryConfigKey.getValue();
}
