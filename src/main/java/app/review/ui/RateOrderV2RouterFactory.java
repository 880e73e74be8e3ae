/*
 * Injection factory that produces the RateOrderV2Router. get() pulls the component, binding,
 * interactor, screen stack factory and view provider from its five providers and passes them to
 * the static router method. That method delegates to the router method of RateOrderV2Module and
 * rejects a null result. RateOrderV2DaggerComponent wraps this factory in DoubleCheck, so its
 * get() runs at most once per component instance.
 */
package app.review.ui;

import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2Interactor;

import app.ui.binding2.RateOrderV2Binding2;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * RateOrderV2 Dagger Factory.
 *
 */
public final class RateOrderV2RouterFactory implements Factory<RateOrderV2Router> {
    /**
     * Supplies the owning component; in RateOrderV2DaggerComponent it wraps the component instance
     * itself.
     */
    public final Provider<RateOrderV2Builder.RateOrderV2Component> componentProvider;

    public final Provider<RateOrderV2Binding2> bindingProvider;

    public final Provider<RateOrderV2Interactor> interactorProvider;

    /**
     * Filled by a RouterControllerFactory when this factory is created from
     * RateOrderV2DaggerComponent.
     */
    public final Provider<ScreenStackFactory> screenStackFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public RateOrderV2RouterFactory(Provider<RateOrderV2Builder.RateOrderV2Component> componentProvider,
                                    Provider<RateOrderV2Binding2> bindingProvider,
                                    Provider<RateOrderV2Interactor> interactorProvider,
                                    Provider<ScreenStackFactory> screenStackFactoryProvider,
                                    Provider<BaseViewProvider> viewProvider) {
        this.componentProvider = componentProvider;
        this.bindingProvider = bindingProvider;
        this.interactorProvider = interactorProvider;
        this.screenStackFactoryProvider = screenStackFactoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public RateOrderV2Router get() {
        // Each provider is read once per call, in the parameter order of the module method;
        // nothing is cached in this factory.
        return router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(componentProvider.get(), bindingProvider.get(), interactorProvider.get(), screenStackFactoryProvider.get(), viewProvider.get());
    }

    public static RateOrderV2RouterFactory create(
            Provider<RateOrderV2Builder.RateOrderV2Component> componentProvider,
            Provider<RateOrderV2Binding2> bindingProvider,
            Provider<RateOrderV2Interactor> interactorProvider,
            Provider<ScreenStackFactory> screenStackFactoryProvider,
            Provider<BaseViewProvider> viewProvider) {
        return new RateOrderV2RouterFactory(componentProvider, bindingProvider, interactorProvider, screenStackFactoryProvider, viewProvider);
    }

    /**
     * Callable without a factory instance, with values that are already resolved.
     */
    public static RateOrderV2Router router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            RateOrderV2Builder.RateOrderV2Component component,
            RateOrderV2Binding2 binding, RateOrderV2Interactor interactor,
            ScreenStackFactory screenStackFactory,
            BaseViewProvider viewProvider) {
        // checkNotNullFromProvides fails immediately if the module method returns null, so callers
        // never receive a null router.
        return Preconditions.checkNotNullFromProvides(RateOrderV2Builder.RateOrderV2Module.router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
                component, binding, interactor, screenStackFactory, viewProvider));
    }
}
