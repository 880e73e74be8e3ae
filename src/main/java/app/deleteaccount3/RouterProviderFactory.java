/*
 * Creates the screen's router from five inputs read from providers on every get: the component,
 * the view, the wrapping interactor, a ScreenStackFactory and a BaseViewProvider. These all go to
 * DeleteAccountRequestedInfoModule.router. The component supplies itself as builderProvider.
 */
package app.deleteaccount3;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterProviderFactory implements Factory<DeleteAccountRequestedInfoRouter> {
    /**
     * Holds the component itself; reading it inside get lets the router reach a component whose
     * constructor has already finished.
     */
    public final Provider<DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent> builderProvider;

    public final Provider<DeleteAccountRequestedInfoView> viewProvider;

    public final Provider<DeleteAccountRequestedInfoInteractor> interactorProvider;

    /**
     * Supplies the ScreenStackFactory passed to the module as stackFactory.
     */
    public final Provider<ScreenStackFactory> listenerProvider;

    /**
     * Supplies the BaseViewProvider passed to the module as its presenter argument.
     */
    public final Provider<BaseViewProvider> presenterProvider;

    public RouterProviderFactory(
            Provider<DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent> builderProvider,
            Provider<DeleteAccountRequestedInfoView> viewProvider,
            Provider<DeleteAccountRequestedInfoInteractor> interactorProvider,
            Provider<ScreenStackFactory> listenerProvider,
            Provider<BaseViewProvider> presenterProvider) {
        this.builderProvider = builderProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.listenerProvider = listenerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DeleteAccountRequestedInfoRouter get() {
        // Resolving the interactor provider here is what, in the component, first builds the
        // shared and wrapping interactors.
        return router(builderProvider.get(), viewProvider.get(), interactorProvider.get(), listenerProvider.get(), presenterProvider.get());
    }

    public static RouterProviderFactory create(
            Provider<DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent> builderProvider,
            Provider<DeleteAccountRequestedInfoView> viewProvider,
            Provider<DeleteAccountRequestedInfoInteractor> interactorProvider,
            Provider<ScreenStackFactory> listenerProvider,
            Provider<BaseViewProvider> presenterProvider) {
        return new RouterProviderFactory(builderProvider, viewProvider, interactorProvider, listenerProvider, presenterProvider);
    }

    /**
     * Takes the com.zenrevan interactor, the wrapper the component has already given its
     * presenter, not the shared one.
     */
    public static DeleteAccountRequestedInfoRouter router(
            DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent builder,
            DeleteAccountRequestedInfoView view, DeleteAccountRequestedInfoInteractor interactor,
            ScreenStackFactory stackFactory, BaseViewProvider presenter) {
        // A null router from the module fails here rather than reaching router() callers.
        return Preconditions.checkNotNullFromProvides(DeleteAccountRequestedInfoModule.router(builder, view, interactor, stackFactory, presenter));
    }
}
