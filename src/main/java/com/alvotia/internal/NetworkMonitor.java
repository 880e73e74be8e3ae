/*
 * Tracks connectivity for one context and exposes snapshots of the active network. requestUpdate
 * marks the monitor running and, through SyncExecutor, registers a default network callback on API
 * 24 and later or a CONNECTIVITY_CHANGE broadcast receiver below it; the registered flag keeps
 * this to a single registration. subscribe and reset2 undo it: they clear the listeners,
 * unregister whichever mechanism the API level selected, set the state to IdleState and then run
 * the given callback. getNetworkType, getLinkInfo and isVpnActive read the current network on
 * demand and return null when the information is missing or a call fails.
 */
package com.alvotia.internal;

import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkMonitor implements LifecycleOwner2
{
    public final Context context;

    public final ThreadDispatcher config;

    public final LinkPropertiesMapper mapper;

    /**
     * Cleared by subscribe and reset2 and walked by the notify methods of DefaultNetworkCallback.
     */
    public final LinkedHashSet listeners;

    /**
     * True only while a callback or receiver is registered; register and the teardown paths check
     * it so neither step happens twice.
     */
    public final AtomicBoolean registered;

    /**
     * Moves from SyncStateInitial to SyncStateRunning on requestUpdate, to EmptySingleton on pause
     * and to IdleState on subscribe or reset2.
     */
    public AuthState state;

    public final ConnectivityManager connectivityManager;

    public final NetworkReceiver receiver;

    /**
     * Created only by register on API 24 and later; below that it stays null and the receiver is
     * used instead.
     */
    public DefaultNetworkCallback networkCallback;

    /**
     * Written by DefaultNetworkCallback when a network becomes available, is lost or is
     * unavailable.
     */
    public boolean connected;

    @Override
    public final void subscribe(LatchCountDown listener)
    {
        // All teardown steps run in one SyncExecutor task, so the listener is invoked only after
        // unregistering and the state change.
        SyncExecutor.execute(this, () -> {

            listeners.clear();

            if (registered.get())
            {
                // Must take the same API branch that register took, because unregistering a
                // callback or receiver that was never registered throws.
                if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 24, 0, 2))
                {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                else
                {
                    context.unregisterReceiver(receiver);
                }

                registered.compareAndSet(true, false);
            }

            state = IdleState.ref;;
            listener.invoke();
        });
    }

    /**
     * Same teardown as subscribe, but it runs directly where it is called instead of through
     * SyncExecutor.
     */
    public static final void reset2(NetworkMonitor this_reset, final Function0 callback)
    {
        this_reset.listeners.clear();

        if (this_reset.registered.get())
        {
            if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 24, 0, 2))
            {
                this_reset.connectivityManager.unregisterNetworkCallback(this_reset.networkCallback);
            }
            else
            {
                this_reset.context.unregisterReceiver(this_reset.receiver);
            }

            this_reset.registered.compareAndSet(true, false);
        }

        this_reset.state = IdleState.ref;;
        callback.invoke();
    }

    @Override
    public final ThreadDispatcher getConfig()
    {
        return config;
    }

    @Override
    public final AuthState getState()
    {
        return state;
    }

    public static final void register(NetworkMonitor this_register)
    {
        // Returning early here means repeated requestUpdate calls never add a second callback or
        // receiver.
        if (this_register.registered.get())
        {
            return;
        }

        if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 24, 0, 2))
        {
            // A new callback for each registration; the field keeps it so unregistering can pass
            // the same instance.
            this_register.networkCallback = new DefaultNetworkCallback(this_register);

            try
            {
                this_register.connectivityManager.registerDefaultNetworkCallback(this_register.networkCallback);

            }
            catch (Throwable e)
            {
                // Stays unregistered.
                return;
            }
        }
        else
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            ReceiverUtils.register(this_register.context, this_register.receiver, filter, this_register.config.handler);
        }

        // Reached on the broadcast path or after a successful callback registration; a failed
        // registration returns before this.
        this_register.registered.compareAndSet(false, true);
    }

    public NetworkMonitor(Context context, ThreadDispatcher config)
    {
        this.context = context;
        this.config = config;
        this.mapper = new LinkPropertiesMapper();
        this.listeners = new LinkedHashSet();

        // Looked up once; the query methods dereference it without a null check.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        receiver = new NetworkReceiver(config, new ReceiverListener(this));
        registered = new AtomicBoolean(false);
        state = SyncStateInitial.ref;;
    }

    @Override
    public final void requestUpdate()
    {
        // The state changes at once on the caller's side, before the posted task has done the
        // registration.
        state = SyncStateRunning.ref;;
        SyncExecutor.execute(NetworkMonitor.this, () -> {
            NetworkMonitor.register(this);
        });
    }

    public final NamedValue getNetworkType()
    {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Gives null when there is no active network or the network is neither connected nor
        // connecting.
        if ((networkInfo == null) || !networkInfo.isConnectedOrConnecting())
        {
            return null;
        }

        // Type is the numeric ConnectivityManager constant as text; for example TYPE_WIFI gives
        // "1".
        String type = String.valueOf(networkInfo.getType());
        String subType = null;

        // Subtype is recorded only for mobile networks, so a Wi-Fi network yields the pair ("1",
        // null).
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
        {
            subType = String.valueOf(networkInfo.getSubtype());
        }

        return new NamedValue(type, subType);
    }

    @Override
    public final void pause()
    {
        state = EmptySingleton.ref;;
    }

    public final LinkSnapshot getLinkInfo()
    {
        LinkSnapshot linkSnapshot;

        try
        {
            // Below API 21 no link properties are read and the result is null; any failure also
            // gives null.
            if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 21, 0, 2))
            {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
                linkSnapshot = ((linkProperties != null) ? mapper.toSnapshot(linkProperties) : null);
            }
            else
            {
                linkSnapshot = null;
            }
        }
        catch (Throwable ignored)
        {
            linkSnapshot = null;
        }

        return linkSnapshot;
    }

    public final Boolean isVpnActive()
    {
        Boolean isVpnActive;

        try
        {
            // From API 23 the answer comes from the VPN transport flag of the active network, or
            // null when no capabilities are returned.
            if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 23, 0, 2))
            {
                NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                isVpnActive = ((capabilities != null) ? Boolean.valueOf(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) : null);
            }
            else
            {
                // Older releases list all network interfaces, keep only those that are up and
                // collect their names.
                ArrayList interfaces =
                        (ArrayList) Collections.list(NetworkInterface.getNetworkInterfaces());

                ArrayList copiedList = new ArrayList();
                for (Object networkInterface : interfaces)
                {
                    if (((NetworkInterface) networkInterface).isUp())
                    {
                        copiedList.add(networkInterface);
                    }
                }

                // collectionSizeOrDefault sizes the name list to the filtered count and falls back
                // to 10 only when the input is not a collection.
                ArrayList namesList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(copiedList, 10));

                for (Object item : copiedList)
                {
                    Object result = ((NetworkInterface) item).getName();
                    namesList.add((String) result);
                }

                boolean found;

                found = false;
                if (namesList.contains("")
                        || namesList.contains(""))
                {
                    found = true;
                }

                Boolean isActive = found;
                isVpnActive = isActive;
            }
        }
        catch (Throwable ignored)
        {
            // Any exception, for example from listing the interfaces, yields null, so callers see
            // an unknown result rather than false.
            isVpnActive = null;
        }

        return isVpnActive;
    }
}
