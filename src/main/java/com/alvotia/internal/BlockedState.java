package com.alvotia.internal;

public final class BlockedState extends ResourceType {
    public static final BlockedState instance = new BlockedState();

    public BlockedState() { super("Blocked"); }
}
