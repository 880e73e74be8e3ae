/*
 * Produces the JalteRo router by resolving five providers and passing their values, in a fixed
 * order, to JalteRoModule.router. get resolves all five on every call, so any memoizing is done by
 * whoever wraps this factory. The static router method lets callers supply already-resolved values
 * directly.
 */
package app.loggedin.jaltero;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoView;

/**
 * Builds a router from five providers. JalteRoComponent wraps this factory in DoubleCheck, so
 * it runs once per component.
 */
public final class JalteRoRouterFactory implements Factory<JalteRoRouter> {
    /**
     * Supplies the component itself (JalteRoComponent), which is passed first to the module
     * method.
     */
    public final Provider<JalteRoBuilder.JalteRoComponent> routerBuilderProvider;

    public final Provider<JalteRoView> viewProvider;

    public final Provider<JalteRoInteractor> interactorProvider;

    /**
     * Supplies the ModalElemFactory passed to the module as elem. In JalteRoComponent this is the
     * ViewRouterFactory over the parent's stack factory.
     */
    public final Provider<ModalElemFactory> elemProvider;

    /**
     * Supplies a BaseViewProvider, passed to the module as analytics; JalteRoComponent hands in
     * its memoized view provider.
     */
    public final Provider<BaseViewProvider> analyticsProvider;

    public JalteRoRouterFactory(
            Provider<JalteRoBuilder.JalteRoComponent> routerBuilderProvider,
            Provider<JalteRoView> viewProvider,
            Provider<JalteRoInteractor> interactorProvider,
            Provider<ModalElemFactory> elemProvider,
            Provider<BaseViewProvider> analyticsProvider) {
        this.routerBuilderProvider = routerBuilderProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.elemProvider = elemProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public JalteRoRouter get() {
        // The order here must match router's parameter list: component, view, interactor, elem,
        // analytics.
        return router(routerBuilderProvider.get(), viewProvider.get(), interactorProvider.get(), elemProvider.get(), analyticsProvider.get());
    }

    public static JalteRoRouterFactory create(
            Provider<JalteRoBuilder.JalteRoComponent> routerBuilderProvider,
            Provider<JalteRoView> viewProvider,
            Provider<JalteRoInteractor> interactorProvider,
            Provider<ModalElemFactory> elemProvider,
            Provider<BaseViewProvider> analyticsProvider) {
        // Stores the providers only; nothing is resolved until get.
        return new JalteRoRouterFactory(routerBuilderProvider, viewProvider, interactorProvider, elemProvider, analyticsProvider);
    }

    public static JalteRoRouter router(JalteRoBuilder.JalteRoComponent routerBuilder,
                                            JalteRoView view, JalteRoInteractor interactor,
                                            ModalElemFactory elem, BaseViewProvider analytics) {
        // A null from JalteRoModule.router throws here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(JalteRoBuilder.JalteRoModule.router(routerBuilder, view, interactor, elem, analytics));
    }
}
