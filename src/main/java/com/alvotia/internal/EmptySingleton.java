/*
 * One shared LazyWarmup instance; the subclass adds no members.
 */
package com.alvotia.internal;

public final class EmptySingleton extends LazyWarmup {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
