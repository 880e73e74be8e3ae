/*
 * Supplies the BaseViewProvider for the ValreZa screen. On each get it reads the view and the
 * analytics tracker from their providers and passes both to ValreZaBuilder.Factory.viewProvider,
 * whose result must not be null.
 */
package app.mirira;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaView;

public final class ValreZaViewFactory implements Factory<BaseViewProvider> {
    public final Provider<ValreZaView> viewSource;

    public final Provider<AnalyticsTracker> analyticsSource;

    public ValreZaViewFactory(Provider<ValreZaView> viewSource, Provider<AnalyticsTracker> analyticsSource) {
        this.viewSource = viewSource;
        this.analyticsSource = analyticsSource;
    }

    @Override
    public BaseViewProvider get() {
        // No caching here; the component wraps this factory in DoubleCheck.
        return viewProvider(viewSource.get(), analyticsSource.get());
    }

    public static ValreZaViewFactory create(Provider<ValreZaView> viewSource, Provider<AnalyticsTracker> analyticsSource){
        return new ValreZaViewFactory(viewSource, analyticsSource);
    }

    /**
     * Callable directly with plain values; fails via checkNotNullFromProvides when the module
     * returns null.
     */
    public static BaseViewProvider viewProvider(ValreZaView viewSource, AnalyticsTracker analyticsSource){
        return Preconditions.checkNotNullFromProvides(ValreZaBuilder.Factory.viewProvider(viewSource, analyticsSource));
    }
}
