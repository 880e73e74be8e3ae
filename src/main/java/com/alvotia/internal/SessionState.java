/*
 * Single shared instance whose name and value both come from lazily decoded strings read at
 * construction.
 */
package com.alvotia.internal;

public final class SessionState extends NamedValue2 {
    public static final SessionState INSTANCE = new SessionState();

    public SessionState() {
        super((String) LazyStrings.sessionName.getValue(), (String) LazyStrings.sessionValue.getValue());
    }
}
