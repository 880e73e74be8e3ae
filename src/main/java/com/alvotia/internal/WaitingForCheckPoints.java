/*
 * Singleton ResourceType labeled with the fixed text WaitingForCheckPointsToRun.
 */
package com.alvotia.internal;

public final class WaitingForCheckPoints extends ResourceType {
    public static final WaitingForCheckPoints INSTANCE = new WaitingForCheckPoints();

    public WaitingForCheckPoints() {
        super("WaitingForCheckPointsToRun");
    }
}
