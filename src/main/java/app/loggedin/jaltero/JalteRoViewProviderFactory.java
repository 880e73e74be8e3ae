package app.loggedin.jaltero;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoView;

/**
 * Builds a BaseViewProvider from the view and the analytics tracker. JalteRoComponent
 * memoizes it with DoubleCheck.
 */
public final class JalteRoViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<JalteRoView> viewProvider;

    public final Provider<AnalyticsTracker> analyticsProvider;

    public JalteRoViewProviderFactory(Provider<JalteRoView> viewProvider,
                                           Provider<AnalyticsTracker> analyticsProvider) {
        this.viewProvider = viewProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BaseViewProvider get() {
        return viewProvider(viewProvider.get(), analyticsProvider.get());
    }

    public static JalteRoViewProviderFactory create(Provider<JalteRoView> viewProvider,
                                                         Provider<AnalyticsTracker> analyticsProvider) {
        return new JalteRoViewProviderFactory(viewProvider, analyticsProvider);
    }

    public static BaseViewProvider viewProvider(JalteRoView view, AnalyticsTracker analyticsTracker) {
        // Delegates to JalteRoModule.viewProvider and throws if it returns null, so callers
        // never get a null provider.
        return Preconditions.checkNotNullFromProvides(JalteRoBuilder.JalteRoModule.viewProvider(view, analyticsTracker));
    }
}
