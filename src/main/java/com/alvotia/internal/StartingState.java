/*
 * Single shared resource type instance labelled with the fixed name Starting.
 */
package com.alvotia.internal;

public final class StartingState extends ResourceType {
    public static final StartingState INSTANCE = new StartingState();

    public StartingState() {
        super("Starting");
    }
}
