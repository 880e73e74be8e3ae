/*
 * Shared spec whose flag mask sets the seven low bits, 1 through 64, for a total of 127.
 */
package com.alvotia.internal;

public final class DefaultSpecState extends StateSpec {
    public static final DefaultSpecState INSTANCE = new DefaultSpecState();

    public DefaultSpecState() {
        super(8 | 4 | 2 | 1 | 16 | 32 | 64);
    }
}
