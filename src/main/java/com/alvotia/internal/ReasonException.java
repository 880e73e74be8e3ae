/*
 * CodedException whose message is the given text with a prefix, for example Reason: timeout.
 */
package com.alvotia.internal;

public final class ReasonException extends CodedException {
    public ReasonException(String str) {
        super("Reason: ".concat(str));
    }
}
