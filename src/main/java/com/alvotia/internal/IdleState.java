/*
 * Singleton AuthState that NetworkMonitor switches to when it tears down its listeners and
 * registration.
 */
package com.alvotia.internal;

public final class IdleState extends AuthState
{
    public static final IdleState ref = new IdleState();
}
