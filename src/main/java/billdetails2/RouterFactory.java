/*
 * Produces a BillDetailsRouter on demand by pulling one value from each of five providers and
 * passing them to BillDetailsModule.router. The component calls get() to trigger construction. The
 * static router method makes the same call with values that are already resolved.
 */
package billdetails2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.BillDetailsBinding;

import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsInteractor;

public final class RouterFactory implements Factory<BillDetailsRouter> {
    public final Provider<BillDetailsBuilder.BillDetailsComponent> componentProvider;
    public final Provider<BillDetailsInteractor> interactorProvider;
    public final Provider<ModalElemFactory> navigatorProvider;
    public final Provider<BaseViewProvider> presenterProvider;
    public final Provider<BillDetailsBinding> viewProvider;

    /**
     * Parameters arrive in the order component, binding, interactor, element factory, base view
     * provider. The field names do not match these roles, so match by type when changing call
     * sites.
     */
    public RouterFactory(Provider<BillDetailsBuilder.BillDetailsComponent> provider, Provider<BillDetailsBinding> provider2, Provider<BillDetailsInteractor> provider3, Provider<ModalElemFactory> provider4, Provider<BaseViewProvider> provider5) {
        this.componentProvider = provider;
        this.viewProvider = provider2;
        this.interactorProvider = provider3;
        this.navigatorProvider = provider4;
        this.presenterProvider = provider5;
    }

    public static RouterFactory create(Provider<BillDetailsBuilder.BillDetailsComponent> provider, Provider<BillDetailsBinding> provider2, Provider<BillDetailsInteractor> provider3, Provider<ModalElemFactory> provider4, Provider<BaseViewProvider> provider5) {
        return new RouterFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * If the module method returns a null router, checkNotNullFromProvides rejects it instead of
     * handing it to callers.
     */
    public static BillDetailsRouter router(BillDetailsBuilder.BillDetailsComponent billDetailsComponent, BillDetailsBinding billDetailsBinding, BillDetailsInteractor billDetailsInteractor, ModalElemFactory modalElemFactory, BaseViewProvider baseViewProvider) {
        return Preconditions.checkNotNullFromProvides(BillDetailsBuilder.BillDetailsModule.router(billDetailsComponent, billDetailsBinding, billDetailsInteractor, modalElemFactory, baseViewProvider));
    }

    /**
     * Each call resolves all five providers again. Reuse of the result comes from the DoubleCheck
     * wrapper the component adds around this factory.
     */
    @Override
    public BillDetailsRouter get() {
        return router(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get(), this.navigatorProvider.get(), this.presenterProvider.get());
    }
}
