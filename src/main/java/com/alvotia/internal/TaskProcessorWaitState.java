/*
 * Singleton ResourceType whose superclass constructor receives the name WaitingForTaskProcessor.
 */
package com.alvotia.internal;

public final class TaskProcessorWaitState extends ResourceType {

    public static final TaskProcessorWaitState INSTANCE = new TaskProcessorWaitState();

    public TaskProcessorWaitState() {
        super("WaitingForTaskProcessor");
    }
}
