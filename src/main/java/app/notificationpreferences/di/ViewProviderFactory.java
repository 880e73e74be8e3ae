/*
 * Factory producing the BaseViewProvider for the notification preferences view. get resolves the
 * view and analytics tracker providers and passes them to the static method, which delegates to
 * NotificationPreferencesBuilder.RouterFactory and passes the result through
 * checkNotNullFromProvides.
 */
package app.notificationpreferences.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<AnalyticsTracker> analyticsManager;

    public final Provider<NotificationPreferencesView> view;

    public ViewProviderFactory(Provider<NotificationPreferencesView> view,
            Provider<AnalyticsTracker> analyticsManager) {
        this.view = view;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public BaseViewProvider get() {
        // The view is resolved before the analytics tracker, matching the static method's argument
        // order; each get resolves both again.
        return viewProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(view.get(), analyticsManager.get());
    }

    /**
     * Takes the same arguments as the constructor, view then analytics tracker, and only forwards
     * them.
     */
    public static ViewProviderFactory create(Provider<NotificationPreferencesView> view,
            Provider<AnalyticsTracker> analyticsManager) {
        return new ViewProviderFactory(view, analyticsManager);
    }

    public static BaseViewProvider viewProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(NotificationPreferencesView view,
            AnalyticsTracker analyticsManager) {
        return Preconditions.checkNotNullFromProvides(NotificationPreferencesBuilder.RouterFactory.viewProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(view, analyticsManager));
    }
}
