/*
 * Supplies a BaseViewProvider built from the IxbeVel view and an analytics tracker. get reads both
 * providers and passes them to viewProvider, which delegates to
 * IxbeVelBuilder2.IxbeVelRouterFactory.viewProvider and rejects a null result. Nothing is cached
 * here; IxbeVelBuilder wraps this factory in DoubleCheck.
 */
package app.ixbevel;

import analytics2.AnalyticsTracker;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelView;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<IxbeVelView> viewProvider;

    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public ViewProviderFactory(Provider<IxbeVelView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.viewProvider = viewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public BaseViewProvider get() {
        // Each call asks the analytics provider anew. In IxbeVelBuilder that means another lookup
        // on the parent component.
        return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
    }

    public static ViewProviderFactory create(Provider<IxbeVelView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
    }

    public static BaseViewProvider viewProvider(IxbeVelView view, AnalyticsTracker analyticsManager) {
        return Preconditions.checkNotNullFromProvides(IxbeVelBuilder2.IxbeVelRouterFactory.viewProvider(view, analyticsManager));
    }
}
