/*
 * Holds the app-wide listener sets and one InstanceState, and its getters return the live fields
 * rather than copies. Because the fields are public as well, callers can change the sets directly
 * or through the getters. LinkedHashSet keeps listeners in the order they were added and ignores a
 * second add of the same listener.
 */
package app.core3;

import app.lifecycle.AppBackgroundListener;
import app.lifecycle.LogoutListener;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import sdk.core.InstanceState;

public final class AppLifecycleRegistry {
    @NotNull public final LinkedHashSet<AppBackgroundListener> appBackgroundListeners = new LinkedHashSet();
    @NotNull public final LinkedHashSet<LogoutListener> logoutListeners = new LinkedHashSet();
    @NotNull public final InstanceState instanceState = new InstanceState();

    @NotNull
    public final Set<AppBackgroundListener> getAppBackgroundListeners() {
        return this.appBackgroundListeners;
    }

    @NotNull
    public final Set<LogoutListener> getLogoutListeners() {
        return this.logoutListeners;
    }

    @NotNull
    public final InstanceState getInstanceState$core_defaultRelease() {
        return this.instanceState;
    }
}
