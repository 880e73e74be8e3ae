/*
 * Resolves the PrideFen router's inputs from their providers each time get() is called and hands
 * construction to PrideFenModule.router. The static router method performs the same step with
 * values that are already resolved. A null result from the module is rejected.
 */
package obverex;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenInteractor;
import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenView;

/**
 * Builds a PrideFenRouter from five providers. The component wraps this factory in
 * DoubleCheck, so it runs once per component.
 */
public final class RouterFactory implements Factory<PrideFenRouter> {
    public final Provider<PrideFenBuilder.PrideFenComponent> componentProvider;
    public final Provider<PrideFenInteractor> interactorProvider;
    public final Provider<ElemWrapperFactory> listenerProvider;
    public final Provider<BaseViewProvider> presenterProvider;
    public final Provider<PrideFenView> viewProvider;

    /**
     * Arguments arrive as component, view, interactor, element factory, base view provider, and
     * each is stored by position. listenerProvider and presenterProvider hold the element factory
     * and the base view provider despite their names.
     */
    public RouterFactory(Provider<PrideFenBuilder.PrideFenComponent> provider, Provider<PrideFenView> provider2, Provider<PrideFenInteractor> provider3, Provider<ElemWrapperFactory> provider4, Provider<BaseViewProvider> provider5) {
        this.componentProvider = provider;
        this.viewProvider = provider2;
        this.interactorProvider = provider3;
        this.listenerProvider = provider4;
        this.presenterProvider = provider5;
    }

    public static RouterFactory create(Provider<PrideFenBuilder.PrideFenComponent> provider, Provider<PrideFenView> provider2, Provider<PrideFenInteractor> provider3, Provider<ElemWrapperFactory> provider4, Provider<BaseViewProvider> provider5) {
        return new RouterFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * checkNotNullFromProvides fails at once when the module method returns null, so get() never
     * hands out a null router.
     */
    public static PrideFenRouter router(PrideFenBuilder.PrideFenComponent prideFenComponent, PrideFenView prideFenView, PrideFenInteractor prideFenInteractor, ElemWrapperFactory elemWrapperFactory, BaseViewProvider baseViewProvider) {
        return Preconditions.checkNotNullFromProvides(PrideFenBuilder.PrideFenModule.router(prideFenComponent, prideFenView, prideFenInteractor, elemWrapperFactory, baseViewProvider));
    }

    /**
     * Resolves providers in argument order. The component provider returns the owning component,
     * which is fully built by the time the router is first requested.
     */
    @Override
    public PrideFenRouter get() {
        return router(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get(), this.listenerProvider.get(), this.presenterProvider.get());
    }
}
