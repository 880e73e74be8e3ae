/*
 * Three attach operations for root-level screens, each given its parameter object; config also
 * takes a DeepLinkHandler and splash takes a LocationHandler. That DeepLinkHandler is
 * app.config4's type, not this package's DeeplinkHandler, whose name differs only by a lowercase
 * l.
 */
package app.root;

import app.config4.ConfigParams;
import app.config4.DeepLinkHandler;
import app.maintenance.WelroVanParams;
import app.splash.LocationHandler;
import app.splash.SplashParams;

import org.jetbrains.annotations.NotNull;

public interface RootViewAttacher {
    void attachConfig(@NotNull ConfigParams configParams, @NotNull DeepLinkHandler deepLinkHandler);

    void attachScheduleMaintenanceBlocker(@NotNull WelroVanParams welroVanParams);

    void attachSplash(@NotNull SplashParams splashParams, @NotNull LocationHandler locationHandler);
}
