/*
 * Factory that builds the details router on demand. Each get() pulls the component, binding and
 * interactor from its providers and passes them to the builder's router method, then rejects a
 * null result. ComponentImpl creates one of these in its constructor, so the router is only built
 * when it is first requested.
 */
package app.pelvora;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

import app.ui.binding2.MibeRenDetailsBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MibeRenDetailsRouterFactory implements Factory<MibeRenDetailsRouter> {
    public final Provider<MibeRenDetailsBuilder.Component> componentProvider;

    public final Provider<MibeRenDetailsInteractor> interactorProvider;

    public final Provider<MibeRenDetailsBinding> bindingProvider;

    public MibeRenDetailsRouterFactory(Provider<MibeRenDetailsBuilder.Component> componentProvider, Provider<MibeRenDetailsBinding> bindingProvider, Provider<MibeRenDetailsInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.bindingProvider = bindingProvider;
        this.interactorProvider = interactorProvider;
    }

    public static MibeRenDetailsRouterFactory create(Provider<MibeRenDetailsBuilder.Component> componentProvider, Provider<MibeRenDetailsBinding> bindingProvider, Provider<MibeRenDetailsInteractor> interactorProvider) {
        return new MibeRenDetailsRouterFactory(componentProvider, bindingProvider, interactorProvider);
    }

    /**
     * The static form needs no providers, and checkNotNullFromProvides throws if the builder's
     * router method returns null.
     */
    public static MibeRenDetailsRouter router(MibeRenDetailsBuilder.Component component, MibeRenDetailsBinding mibeRenDetailsBinding, MibeRenDetailsInteractor mibeRenDetailsInteractor) {
        return Preconditions.checkNotNullFromProvides(MibeRenDetailsBuilder.MibeRenDetailsRouterFactory.router(component, mibeRenDetailsBinding, mibeRenDetailsInteractor));
    }

    @Override
    public MibeRenDetailsRouter get() {
        // The providers are read and the router method is called on every get(), so each call
        // builds a new router unless the caller wraps this factory.
        return router(this.componentProvider.get(), this.bindingProvider.get(), this.interactorProvider.get());
    }
}
