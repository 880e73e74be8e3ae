/*
 * Base checked exception that keeps its message in a field and returns that field from getMessage.
 */
package com.alvotia.internal;

public abstract class SdkException2 extends Exception {
    public final String message;

    public SdkException2(String str) {
        super(str);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
