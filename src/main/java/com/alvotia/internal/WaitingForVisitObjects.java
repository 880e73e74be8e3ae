/*
 * Singleton ResourceType that passes its own class name as its label.
 */
package com.alvotia.internal;

public final class WaitingForVisitObjects extends ResourceType {
    public static final WaitingForVisitObjects INSTANCE = new WaitingForVisitObjects();

    public WaitingForVisitObjects() {
        super("WaitingForVisitObjects");
    }
}
