package com.alvotia.internal;

public final class WaitingForGcResourceType extends ResourceType {

    public static final WaitingForGcResourceType INSTANCE = new WaitingForGcResourceType();

    public WaitingForGcResourceType() {
        super("WaitingForGcToComplete");
    }
}
