/*
 * Produces the BaseViewProvider for the PrideFen screen from a PrideFenView and an analytics
 * tracker by calling PrideFenModule.viewProvider. A null result is rejected.
 */
package obverex;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<PrideFenView> viewProvider;

    /**
     * Takes the view provider first and the analytics provider second, the same order that create
     * and viewProvider use.
     */
    public ViewProviderFactory(Provider<PrideFenView> provider, Provider<AnalyticsTracker> provider2) {
        this.viewProvider = provider;
        this.analyticsProvider = provider2;
    }

    public static ViewProviderFactory create(Provider<PrideFenView> provider, Provider<AnalyticsTracker> provider2) {
        return new ViewProviderFactory(provider, provider2);
    }

    public static BaseViewProvider viewProvider(PrideFenView prideFenView, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(PrideFenBuilder.PrideFenModule.viewProvider(prideFenView, analyticsTracker));
    }

    /**
     * Both providers are resolved again on every call. The component wraps this factory in
     * DoubleCheck to reuse one result.
     */
    @Override
    public BaseViewProvider get() {
        return viewProvider(this.viewProvider.get(), this.analyticsProvider.get());
    }
}
