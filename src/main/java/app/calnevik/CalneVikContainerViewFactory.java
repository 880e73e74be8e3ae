/*
 * Supplies the container's BaseViewProvider: get pulls the container view and an analytics tracker
 * from its two providers, and the static viewProvider passes both to
 * CalneVikContainerBuilder.Module.viewProvider, then returns that result through
 * Preconditions.checkNotNullFromProvides.
 */
package app.calnevik;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerView;

public final class CalneVikContainerViewFactory implements Factory<BaseViewProvider> {
    public final Provider<CalneVikContainerView> viewSupplier;
    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public CalneVikContainerViewFactory(Provider<CalneVikContainerView> viewSupplier, Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.viewSupplier = viewSupplier;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static CalneVikContainerViewFactory create(Provider<CalneVikContainerView> viewSupplier, Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new CalneVikContainerViewFactory(viewSupplier, analyticsManagerProvider);
    }

    @Override
    public BaseViewProvider get() {
        // Nothing is cached here, so each get reads both providers again and calls the module
        // again. Any reuse of one BaseViewProvider comes from the DoubleCheck wrapper the
        // component puts around this factory.
        return viewProvider(this.viewSupplier.get(), this.analyticsManagerProvider.get());
    }

    public static BaseViewProvider viewProvider(CalneVikContainerView calneVikContainerView, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(CalneVikContainerBuilder.Module.viewProvider(calneVikContainerView, analyticsTracker));
    }
}
