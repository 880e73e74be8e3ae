/*
 * Three string constants read from LazyStrings once, on first use of this class, and kept for the
 * life of the process.
 */
package com.alvotia.internal;

public final class ConfigValues {
    public static final String first = (String) LazyStrings.firstValue.getValue();
    public static final String second = (String) LazyStrings.secondValue.getValue();
    public static final String third = (String) LazyStrings.thirdValue.getValue();
}
