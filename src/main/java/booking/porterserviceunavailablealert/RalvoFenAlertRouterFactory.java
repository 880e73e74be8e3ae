/*
 * Builds the RalvoFen alert's router. Five providers are stored at construction. Each get resolves
 * them in parameter order, and the static router method passes the values to
 * RalvoFenAlertBuilder.Module.router, returning its result through
 * Preconditions.checkNotNullFromProvides. In the component, the component, binding and interactor
 * are instance factories, the element factory comes from the parent's viewElemFactory through
 * ViewRouterFactory, and the view provider is the wrapped BaseViewProvider built over the shared
 * view.
 */
package booking.porterserviceunavailablealert;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;
import app.provider.ModalElemFactory;
import app.ui.binding2.ServiceUnavailableAlertBinding;

import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertInteractor;

public final class RalvoFenAlertRouterFactory implements Factory<RalvoFenAlertRouter> {
    /**
     * Supplies the component that owns the router, given as an instance factory over the component
     * itself.
     */
    public final Provider<RalvoFenAlertBuilder.RalvoFenAlertComponent> componentProvider;
    public final Provider<ServiceUnavailableAlertBinding> bindViewProvider;
    public final Provider<RalvoFenAlertInteractor> interactorProvider;
    public final Provider<ModalElemFactory> elemFactoryProvider;
    public final Provider<BaseViewProvider> viewProvider;

    public RalvoFenAlertRouterFactory(Provider<RalvoFenAlertBuilder.RalvoFenAlertComponent> componentProvider, Provider<ServiceUnavailableAlertBinding> bindViewProvider, Provider<RalvoFenAlertInteractor> interactorProvider, Provider<ModalElemFactory> elemFactoryProvider, Provider<BaseViewProvider> viewProvider) {
        this.componentProvider = componentProvider;
        this.bindViewProvider = bindViewProvider;
        this.interactorProvider = interactorProvider;
        this.elemFactoryProvider = elemFactoryProvider;
        this.viewProvider = viewProvider;
    }

    public static RalvoFenAlertRouterFactory create(Provider<RalvoFenAlertBuilder.RalvoFenAlertComponent> componentProvider, Provider<ServiceUnavailableAlertBinding> bindViewProvider, Provider<RalvoFenAlertInteractor> interactorProvider, Provider<ModalElemFactory> elemFactoryProvider, Provider<BaseViewProvider> viewProvider) {
        return new RalvoFenAlertRouterFactory(componentProvider, bindViewProvider, interactorProvider, elemFactoryProvider, viewProvider);
    }

    @Override
    public RalvoFenAlertRouter get() {
        // Nothing is cached here, so repeated calls resolve all five providers and call the module
        // again. The component relies on its DoubleCheck wrapper around this factory for reuse.
        return router(this.componentProvider.get(), this.bindViewProvider.get(), this.interactorProvider.get(), this.elemFactoryProvider.get(), this.viewProvider.get());
    }

    /**
     * Callable without a factory instance. The five arguments reach the module unchanged and in
     * the same order.
     */
    public static RalvoFenAlertRouter router(RalvoFenAlertBuilder.RalvoFenAlertComponent ralvoFenAlertComponent, ServiceUnavailableAlertBinding ralvoFenAlertBinding, RalvoFenAlertInteractor ralvoFenAlertInteractor, ModalElemFactory modalElemFactory, BaseViewProvider baseViewProvider) {
        return Preconditions.checkNotNullFromProvides(RalvoFenAlertBuilder.Module.router(ralvoFenAlertComponent, ralvoFenAlertBinding, ralvoFenAlertInteractor, modalElemFactory, baseViewProvider));
    }
}
