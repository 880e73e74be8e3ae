/*
 * Singleton ResourceType whose superclass constructor receives the name
 * WaitingInMainSignalCatcherLoop.
 */
package com.alvotia.internal;

public final class MainLoopWaitState extends ResourceType {

    public static final MainLoopWaitState INSTANCE = new MainLoopWaitState();

    public MainLoopWaitState() {
        super("WaitingInMainSignalCatcherLoop");
    }
}
