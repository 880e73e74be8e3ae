package com.alvotia.internal;

public final class DefaultConfigSingleton extends LazyInitHolder {

    public static final DefaultConfigSingleton INSTANCE = new DefaultConfigSingleton();

    public DefaultConfigSingleton() {
        super();
        String value = (String) LazyStrings.DEFAULT_CONFIG_VALUE.getValue();
    }
}
