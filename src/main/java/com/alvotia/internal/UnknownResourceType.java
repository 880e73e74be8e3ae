package com.alvotia.internal;

public final class UnknownResourceType extends ResourceType {

    public static final UnknownResourceType INSTANCE = new UnknownResourceType();

    public UnknownResourceType() {
        super("Unknown");
    }
}
