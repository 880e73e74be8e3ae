/*
 * Produces the EnterCodAmount router. It fetches the component, view, interactor, modal element
 * factory and BaseViewProvider from providers. It hands them, in that order, to
 * EnterCodAmountBuilder.EnterCodAmountModule.router. get performs a full fetch and build on every
 * call, so the component's DoubleCheck wrapper is what makes the router a single instance.
 */
package cashondelivery.entercodamount;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountInteractor;
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountView;

/**
 * Factory Class for Provides functions in {@link EnterCodAmountBuilder.EnterCodAmountModule}.
 */
public final class EnterCodAmountRouterFactory implements Factory<EnterCodAmountRouter> {


    public final Provider<EnterCodAmountBuilder.EnterCodAmountComponent> componentProvider;

    /**
     * Typed as the view itself, where the ValreZa router factory takes a layout binding in this
     * slot.
     */
    public final Provider<EnterCodAmountView> viewProvider;

    public final Provider<EnterCodAmountInteractor> interactorProvider;

    public final Provider<ModalElemFactory> viewElemProvider;

    /**
     * Supplies the BaseViewProvider, passed last to the module.
     */
    public final Provider<BaseViewProvider> analyticsProvider;

    @Override
    public EnterCodAmountRouter get() {
        // Providers are evaluated left to right; a failure in any one aborts before the module is
        // called.
        return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), viewElemProvider.get()
                , analyticsProvider.get());
    }

    public EnterCodAmountRouterFactory(Provider<EnterCodAmountBuilder.EnterCodAmountComponent> componentProvider
            , Provider<EnterCodAmountView> viewProvider
            , Provider<EnterCodAmountInteractor> interactorProvider
            , Provider<ModalElemFactory> viewElemProvider, Provider<BaseViewProvider> analyticsProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.viewElemProvider = viewElemProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static creator equivalent to the constructor, matching how the component builds its
     * factories.
     */
    public static EnterCodAmountRouterFactory create(Provider<EnterCodAmountBuilder.EnterCodAmountComponent> componentProvider
            , Provider<EnterCodAmountView> viewProvider, Provider<EnterCodAmountInteractor> interactorProvider
            , Provider<ModalElemFactory> viewElemProvider, Provider<BaseViewProvider> analyticsProvider) {
        return new EnterCodAmountRouterFactory(componentProvider, viewProvider, interactorProvider
                , viewElemProvider, analyticsProvider);
    }

    public static EnterCodAmountRouter router(EnterCodAmountBuilder.EnterCodAmountComponent component
            , EnterCodAmountView view, EnterCodAmountInteractor interactor, ModalElemFactory viewElemFactory, BaseViewProvider analyticsProvider) {
        // checkNotNullFromProvides turns a null module result into an immediate failure rather
        // than a null router.
        return Preconditions.checkNotNullFromProvides(EnterCodAmountBuilder.EnterCodAmountModule.router(component, view, interactor, viewElemFactory, analyticsProvider));
    }
}
