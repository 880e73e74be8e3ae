/*
 * Creates the shared delete-account requested-info interactor by reading the parent component,
 * presenter, params and back-tap listener from their providers and passing them to
 * DeleteAccountRequestedInfoModule. In the component, its result becomes the input of the wrapping
 * interactor's factory.
 */
package app.deleteaccount3;

import app.backnav.BackTapListener;
import app.backnav.DeleteAccountRequestedInfoParams;
import Ys.DeleteAccountPresenter;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor;

public final class InteractorProviderFactory implements Factory<DeleteAccountRequestedInfoInteractor> {
    /**
     * Supplies the whole parent component rather than single dependencies, so the module picks out
     * what it needs.
     */
    public final Provider<DeleteAccountRequestedInfoBuilder.ParentComponent> parentComponentProvider;

    public final Provider<DeleteAccountPresenter> presenterProvider;

    public final Provider<DeleteAccountRequestedInfoParams> paramsProvider;

    public final Provider<BackTapListener> listenerProvider;

    public InteractorProviderFactory(Provider<DeleteAccountRequestedInfoBuilder.ParentComponent> parentComponentProvider,
            Provider<DeleteAccountPresenter> presenterProvider,
            Provider<DeleteAccountRequestedInfoParams> paramsProvider,
            Provider<BackTapListener> listenerProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.paramsProvider = paramsProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public DeleteAccountRequestedInfoInteractor get() {
        // All four providers are read on every get, in parameter order, before the module is
        // called.
        return provideDeleteAccountRequestedInfoInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get());
    }

    public static InteractorProviderFactory create(Provider<DeleteAccountRequestedInfoBuilder.ParentComponent> parentComponentProvider,
            Provider<DeleteAccountPresenter> presenterProvider,
            Provider<DeleteAccountRequestedInfoParams> paramsProvider,
            Provider<BackTapListener> listenerProvider) {
        return new InteractorProviderFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider);
    }

    /**
     * Lets callers that hold plain values skip the providers; a null from the module makes
     * checkNotNullFromProvides fail instead of returning.
     */
    public static DeleteAccountRequestedInfoInteractor provideDeleteAccountRequestedInfoInteractorMP(DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent,
            DeleteAccountPresenter presenter, DeleteAccountRequestedInfoParams params,
            BackTapListener listener) {
        return Preconditions.checkNotNullFromProvides(DeleteAccountRequestedInfoModule.provideDeleteAccountRequestedInfoInteractorMP(parentComponent, presenter, params, listener));
    }
}
