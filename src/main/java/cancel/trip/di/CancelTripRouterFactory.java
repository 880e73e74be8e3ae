/*
 * Builds the cancel-trip router from five providers. It resolves each one and passes the values to
 * CancelTripBuilder.CancelTripModule.router, which does the construction. get resolves the
 * providers on every call and leaves caching to the caller; the component wraps this factory in
 * DoubleCheck. The static router method runs the same construction with ready values and no
 * providers.
 */
package cancel.trip.di;

import app.resources.BaseViewProvider;

import app.ui.binding2.CancelTripBinding;

import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;

public final class CancelTripRouterFactory implements Factory<CancelTripRouter> {
    /**
     * In the component this provider returns the component itself.
     */
    public final Provider<CancelTripBuilder.CancelTripBuilderComponent> parentProvider;
    public final Provider<CancelTripBinding> bindViewProvider;
    public final Provider<CancelTripInteractor> interactorProvider;
    /**
     * Supplies the ModalElemFactory argument.
     */
    public final Provider<ModalElemFactory> listenerProvider;
    /**
     * Supplies the BaseViewProvider argument.
     */
    public final Provider<BaseViewProvider> builderProvider;

    public CancelTripRouterFactory(Provider<CancelTripBuilder.CancelTripBuilderComponent> parentProvider, Provider<CancelTripBinding> bindViewProvider, Provider<CancelTripInteractor> interactorProvider, Provider<ModalElemFactory> listenerProvider, Provider<BaseViewProvider> builderProvider) {
        this.parentProvider = parentProvider;
        this.bindViewProvider = bindViewProvider;
        this.interactorProvider = interactorProvider;
        this.listenerProvider = listenerProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public CancelTripRouter get() {
        // Providers are read in parameter order, once each per call.
        return router(parentProvider.get(), bindViewProvider.get(), interactorProvider.get(), listenerProvider.get(), builderProvider.get());
    }

    public static CancelTripRouterFactory create(Provider<CancelTripBuilder.CancelTripBuilderComponent> parentProvider, Provider<CancelTripBinding> bindViewProvider, Provider<CancelTripInteractor> interactorProvider, Provider<ModalElemFactory> listenerProvider, Provider<BaseViewProvider> builderProvider) {
        return new CancelTripRouterFactory(parentProvider, bindViewProvider, interactorProvider, listenerProvider, builderProvider);
    }

    public static CancelTripRouter router(CancelTripBuilder.CancelTripBuilderComponent parentProvider, CancelTripBinding bindViewProvider, CancelTripInteractor interactorProvider, ModalElemFactory listenerProvider, BaseViewProvider builderProvider) {
        // A null result from the module method is rejected, so callers never receive a null
        // router.
        return Preconditions.checkNotNullFromProvides(CancelTripBuilder.CancelTripModule.router(parentProvider, bindViewProvider, interactorProvider, listenerProvider, builderProvider));
    }
}
