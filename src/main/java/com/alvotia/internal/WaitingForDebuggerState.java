package com.alvotia.internal;

final public class WaitingForDebuggerState extends ResourceType {

    public static final WaitingForDebuggerState INSTANCE = new WaitingForDebuggerState();

    public WaitingForDebuggerState() {
        super("WaitingForDebuggerSuspension");
    }
}
