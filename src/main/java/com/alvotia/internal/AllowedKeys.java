package com.alvotia.internal;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class AllowedKeys {
    public static final String defaultKey = (String) LazyServices.allowedKeysDefault.getValue();
    public static final Set allowedValues = SetsKt.setOf((String) LazyServices.allowedKeyFirst.getValue(), (String) LazyServices.allowedKeySecond.getValue(),
            (String) LazyServices.allowedKeyThird.getValue(), (String) LazyServices.allowedKeyFourth.getValue()
    );
    public final JsonConfig source;

    public AllowedKeys(JsonConfig jsonConfig) { this.source = jsonConfig; }
}
