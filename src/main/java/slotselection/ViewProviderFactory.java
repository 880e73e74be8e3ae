/*
 * Factory for the slot-selection base view provider. get takes the current view and analytics
 * tracker from their providers and passes them to the module's viewProvider method. The result is
 * wrapped in a not-null check. create is a static alias for the constructor.
 */
package slotselection;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<SlotSelectionView> view;

    public final Provider<AnalyticsTracker> analyticsManager;

    public ViewProviderFactory(Provider<SlotSelectionView> view, Provider<AnalyticsTracker> analyticsManager) {
        this.view = view;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public BaseViewProvider get() {
        // Both providers are queried on every get, view first.
        return viewProvider(view.get(), analyticsManager.get());
    }

    public static ViewProviderFactory create(Provider<SlotSelectionView> view, Provider<AnalyticsTracker> analyticsManager) {
        return new ViewProviderFactory(view, analyticsManager);
    }

    public static BaseViewProvider viewProvider(SlotSelectionView view, AnalyticsTracker analyticsManager) {
        return Preconditions.checkNotNullFromProvides(SlotSelectionBuilder.SlotSelectionModule.viewProvider(view, analyticsManager));
    }
}
