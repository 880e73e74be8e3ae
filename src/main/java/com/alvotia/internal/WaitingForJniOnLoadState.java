/*
 * Singleton ResourceType named WaitingForJniOnLoad, shared through INSTANCE.
 */
package com.alvotia.internal;

public final class WaitingForJniOnLoadState extends ResourceType {
    public static final WaitingForJniOnLoadState INSTANCE = new WaitingForJniOnLoadState();

    public WaitingForJniOnLoadState() {
        super("WaitingForJniOnLoad");
    }
}
