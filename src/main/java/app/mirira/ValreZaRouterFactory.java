/*
 * Builds the ValreZa router on demand. It pulls the component, layout binding, interactor, modal
 * element factory and BaseViewProvider from their providers. It then passes them, in that order,
 * to ValreZaBuilder.Factory.router. get reads every provider afresh on each call; any caching
 * comes from the component wrapping this factory in DoubleCheck. The static router method runs the
 * same construction on plain values without providers.
 */
package app.mirira;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.ValreZaBinding;

import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaInteractor;

public final class ValreZaRouterFactory implements Factory<ValreZaRouter> {


    public final Provider<ValreZaBuilder.ValreZaComponent> componentProvider;

    public final Provider<ValreZaBinding> bindingViewProvider;

    public final Provider<ValreZaInteractor> interactorProvider;

    public final Provider<ModalElemFactory> viewElemProvider;

    /**
     * Supplies the BaseViewProvider passed as the router's last argument.
     */
    public final Provider<BaseViewProvider> analyticsProvider;

    @Override
    public ValreZaRouter get() {
        // Providers are read left to right, so the component is fetched before the binding; a
        // provider that throws stops the build before the module method is called.
        return router(componentProvider.get(), bindingViewProvider.get(),
                interactorProvider.get(), viewElemProvider.get(), analyticsProvider.get());
    }

    public ValreZaRouterFactory(Provider<ValreZaBuilder.ValreZaComponent> componentProvider,
                                      Provider<ValreZaBinding> bindingViewProvider,
                                      Provider<ValreZaInteractor> interactorProvider,
                                      Provider<ModalElemFactory> viewElemProvider, Provider<BaseViewProvider> analyticsProvider) {
        this.componentProvider = componentProvider;
        this.bindingViewProvider = bindingViewProvider;
        this.interactorProvider = interactorProvider;
        this.viewElemProvider = viewElemProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static creator that adds nothing beyond the constructor, matching how the component builds
     * its factories.
     */
    public static ValreZaRouterFactory create(Provider<ValreZaBuilder.ValreZaComponent> componentProvider,
                                                           Provider<ValreZaBinding> bindingViewProvider,
                                                           Provider<ValreZaInteractor> interactorProvider,
                                                           Provider<ModalElemFactory> viewElemProvider,
                                                           Provider<BaseViewProvider> analyticsProvider) {
        return new ValreZaRouterFactory(componentProvider, bindingViewProvider,
                interactorProvider, viewElemProvider, analyticsProvider);
    }

    /**
     * checkNotNullFromProvides fails if the module method returns null, so a caller never receives
     * a null router.
     */
    public static ValreZaRouter router(ValreZaBuilder.ValreZaComponent component,
                                                    ValreZaBinding bView, ValreZaInteractor interactor,
                                                    ModalElemFactory viewElemFactory, BaseViewProvider analyticsProvider) {
        return Preconditions.checkNotNullFromProvides(ValreZaBuilder.Factory.router(component, bView,
                interactor, viewElemFactory, analyticsProvider));
    }
}
