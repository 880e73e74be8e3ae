/*
 * A dependency-injection factory for CheckoutPaymentFlow. It holds four providers, and on each get
 * it takes one value from each and passes them to newInstance in a fixed order: nav controller,
 * analytics recorder, app config, UI controller. create and the constructor build the same
 * factory, and newInstance builds a flow straight from values that are already resolved.
 */
package app.checkout2;

import analytics6.AnalyticsRecorder;
import app.checkout.CheckoutPaymentNavController;
import app.config2.AppConfig2;
import app.ui.controls.UiController;

import inject.Factory;
import inject.Provider;

public final class PresenterFactory implements Factory<CheckoutPaymentFlow> {
    public final Provider<CheckoutPaymentNavController> ribsProvider;
    public final Provider<AnalyticsRecorder> analyticsProvider;
    /**
     * Named resourceProvider, but it supplies the AppConfig2 that goes in as the third constructor
     * argument.
     */
    public final Provider<AppConfig2> resourceProvider;
    public final Provider<UiController> paramsProvider;

    @Override
    public CheckoutPaymentFlow get() {
        // The providers are queried on every call and newInstance always constructs a new flow, so
        // nothing is cached here; whether the dependencies are shared depends on the providers.
        return newInstance(ribsProvider.get(), analyticsProvider.get(), resourceProvider.get(), paramsProvider.get());
    }

    public PresenterFactory(Provider<CheckoutPaymentNavController> ribsProvider, Provider<AnalyticsRecorder> analyticsProvider, Provider<AppConfig2> resourceProvider, Provider<UiController> paramsProvider) {
        this.ribsProvider = ribsProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
        this.paramsProvider = paramsProvider;
    }

    public static PresenterFactory create(Provider<CheckoutPaymentNavController> ribsProvider, Provider<AnalyticsRecorder> analyticsProvider, Provider<AppConfig2> resourceProvider, Provider<UiController> paramsProvider) {
        return new PresenterFactory(ribsProvider, analyticsProvider, resourceProvider, paramsProvider);
    }

    public static CheckoutPaymentFlow newInstance(CheckoutPaymentNavController ribs, AnalyticsRecorder analytics, AppConfig2 resource, UiController params) {
        return new CheckoutPaymentFlow(ribs, analytics, resource, params);
    }
}
