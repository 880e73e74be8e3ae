/*
 * Assigns an analytics tracker straight into a BaseRibActivity's analyticsManager field, so a
 * component can supply it after the activity exists.
 */
package app.base.activity;

import analytics2.AnalyticsTracker;
import app.provider2.Marker;

public final class AnalyticsManagerInjector implements Marker<BaseRibActivity> {

    public static void injectAnalyticsManager(BaseRibActivity instance, AnalyticsTracker analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

}
