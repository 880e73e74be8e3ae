/*
 * Receives default-network events from ConnectivityManager for one NetworkMonitor. onAvailable,
 * onLost and onUnavailable each pass a task to SyncExecutor together with the monitor. That task
 * sets the monitor's connected flag: true when a network becomes available, false when it is lost
 * or unavailable. The static notify methods then walk the monitor's listeners set.
 */
package com.alvotia.internal;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Iterator;

public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback
{
    public final NetworkMonitor owner;

    /**
     * Takes the monitor as a parameter rather than using this, so the posted lambda can call it
     * with the captured owner.
     */
    public static final void notifyConnected(NetworkMonitor this_notifyConnected, final Network network)
    {
        this_notifyConnected.connected = true;

        Iterator iterator = this_notifyConnected.listeners.iterator();

        // A registered listener cannot be cast to a notifiable type.
        if (iterator.hasNext())
        {
            iterator.next();
            throw new ClassCastException();
        }
    }

    public static final void notifyDisconnected(NetworkMonitor this_notifyDisconnected)
    {
        this_notifyDisconnected.connected = false;

        Iterator iterator = this_notifyDisconnected.listeners.iterator();

        if (iterator.hasNext())
        {
            iterator.next();
            throw new ClassCastException();
        }
    }

    public DefaultNetworkCallback(NetworkMonitor owner)
    {
        super();
        this.owner = owner;
    }

    public static final void notifyLost(NetworkMonitor this_notifyLost, final Network network)
    {
        this_notifyLost.connected = false;

        Iterator iterator = this_notifyLost.listeners.iterator();

        if (iterator.hasNext())
        {
            iterator.next();
            throw new ClassCastException();
        }
    }

    @Override
    public final void onAvailable(final Network network)
    {
        final NetworkMonitor owner = this.owner;

        // The flag changes inside the task handed to SyncExecutor, not in this callback body.
        SyncExecutor.execute(owner, () -> notifyConnected(owner, network));
    }

    @Override
    public final void onLost(final Network network)
    {
        final NetworkMonitor owner = this.owner;

        SyncExecutor.execute(owner, () -> notifyLost(owner, network));
    }

    @Override
    public final void onUnavailable()
    {
        final NetworkMonitor owner = this.owner;

        // onUnavailable carries no Network, so notifyDisconnected takes only the monitor.
        SyncExecutor.execute(owner, () -> notifyDisconnected(owner));
    }
}
