/*
 * Builds a RalleTorRouter from five providers. get resolves each provider and hands the values to
 * the static router method. That method delegates to RalleTorBuilder.Module.router and passes the
 * result through checkNotNullFromProvides. The component wiring supplies the providers through
 * create, in the same order as the constructor.
 */
package ralletor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.RalleTorBinding;

import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorInteractor;

public final class RalleTorRouterFactory implements Factory<RalleTorRouter> {
    public final Provider<RalleTorBuilder.Component> componentProvider;
    public final Provider<RalleTorBinding> bindViewProvider;
    public final Provider<RalleTorInteractor> interactorProvider;
    public final Provider<ModalElemFactory> routerParentProvider;
    public final Provider<BaseViewProvider> routerViewProvider;

    public RalleTorRouterFactory(Provider<RalleTorBuilder.Component> provider, Provider<RalleTorBinding> provider2, Provider<RalleTorInteractor> provider3, Provider<ModalElemFactory> provider4, Provider<BaseViewProvider> provider5) {
        this.componentProvider = provider;
        this.bindViewProvider = provider2;
        this.interactorProvider = provider3;
        this.routerParentProvider = provider4;
        this.routerViewProvider = provider5;
    }

    /**
     * Every call resolves all five providers afresh and calls Module.router again. Any reuse of a
     * router has to come from whatever wraps this factory, such as the DoubleCheck provider in the
     * component.
     */
    @Override
    public RalleTorRouter get() {
        return router(this.componentProvider.get(), this.bindViewProvider.get(), this.interactorProvider.get(), this.routerParentProvider.get(), this.routerViewProvider.get());
    }

    public static RalleTorRouterFactory create(Provider<RalleTorBuilder.Component> provider, Provider<RalleTorBinding> provider2, Provider<RalleTorInteractor> provider3, Provider<ModalElemFactory> provider4, Provider<BaseViewProvider> provider5) {
        return new RalleTorRouterFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Usable without providers when the five values are already at hand. Its parameter order, with
     * the parent factory before the view provider, has to match the order get passes them.
     */
    public static RalleTorRouter router(RalleTorBuilder.Component component, RalleTorBinding ralleTorBinding, RalleTorInteractor ralleTorInteractor, ModalElemFactory modalElemFactory, BaseViewProvider baseViewProvider) {
        return Preconditions.checkNotNullFromProvides(RalleTorBuilder.Module.router(component, ralleTorBinding, ralleTorInteractor, modalElemFactory, baseViewProvider));
    }
}
