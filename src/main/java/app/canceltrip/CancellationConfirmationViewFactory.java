/*
 * Produces the BaseViewProvider for the cancellation-confirmation screen from the view and an
 * analytics tracker. Both are held as providers and resolved only inside get, then passed to
 * CancellationConfirmationModule.viewProvider, whose result must not be null.
 */
package app.canceltrip;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationView;

public final class CancellationConfirmationViewFactory implements Factory<BaseViewProvider> {
    public final Provider<CancellationConfirmationView> viewRef;

    public final Provider<AnalyticsTracker> analyticsManagerRef;

    public CancellationConfirmationViewFactory(Provider<CancellationConfirmationView> viewRef,
                                               Provider<AnalyticsTracker> analyticsManagerRef) {
        this.viewRef = viewRef;
        this.analyticsManagerRef = analyticsManagerRef;
    }

    @Override
    public BaseViewProvider get() {
        // Reads both providers on each call, so the analytics tracker is fetched from its source
        // at that moment.
        return viewProvider(viewRef.get(), analyticsManagerRef.get());
    }

    public static CancellationConfirmationViewFactory create(Provider<CancellationConfirmationView> viewRef,
                                                             Provider<AnalyticsTracker> analyticsManagerRef) {
        return new CancellationConfirmationViewFactory(viewRef, analyticsManagerRef);
    }

    public static BaseViewProvider viewProvider(CancellationConfirmationView view,
                                                AnalyticsTracker analyticsManager) {
        // Usable without providers; a null from the module method fails here rather than reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(CancellationConfirmationBuilder.CancellationConfirmationModule
                .viewProvider(view, analyticsManager));
    }
}
