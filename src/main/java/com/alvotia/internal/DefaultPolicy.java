/*
 * One shared NamedValue2 whose name is the lazily resolved defaultPolicyName string.
 */
package com.alvotia.internal;

public final class DefaultPolicy extends NamedValue2 {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    public DefaultPolicy() {
        super((String) LazyStrings.defaultPolicyName.getValue(), "");
    }
}
