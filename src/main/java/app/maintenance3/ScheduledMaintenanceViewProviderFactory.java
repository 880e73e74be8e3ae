/*
 * Produces the scheduled-maintenance BaseViewProvider from the view and an analytics tracker. Both
 * are held as providers and resolved inside get, then handed to
 * ScheduledValbeLioModule.viewProvider, which must not return null.
 */
package app.maintenance3;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioView;

public final class ScheduledMaintenanceViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<ScheduledValbeLioView> viewRef;

    public final Provider<AnalyticsTracker> analyticsManagerRef;

    public ScheduledMaintenanceViewProviderFactory(Provider<ScheduledValbeLioView> viewRef,
                                                   Provider<AnalyticsTracker> analyticsManagerRef) {
        this.viewRef = viewRef;
        this.analyticsManagerRef = analyticsManagerRef;
    }

    @Override
    public BaseViewProvider get() {
        // Each call fetches both inputs again before asking the module.
        return viewProvider(viewRef.get(), analyticsManagerRef.get());
    }

    public static ScheduledMaintenanceViewProviderFactory create(
            Provider<ScheduledValbeLioView> viewRef, Provider<AnalyticsTracker> analyticsManagerRef) {
        return new ScheduledMaintenanceViewProviderFactory(viewRef, analyticsManagerRef);
    }

    public static BaseViewProvider viewProvider(ScheduledValbeLioView view,
                                                AnalyticsTracker analyticsManager) {
        // Usable with ready values; a null from the module fails here.
        return Preconditions.checkNotNullFromProvides(ScheduledValbeLioBuilder.ScheduledValbeLioModule
                .viewProvider(view, analyticsManager));
    }
}
