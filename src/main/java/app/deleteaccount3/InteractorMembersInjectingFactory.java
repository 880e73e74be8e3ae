/*
 * Produces the screen-specific interactor by wrapping the shared interactor read from
 * interactorProvider and then handing it the presenter read from presenterProvider. Both providers
 * are read on every get.
 */
package app.deleteaccount3;

import Ys.DeleteAccountPresenter;
import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor;

import inject.Factory;
import inject.Provider;

/**
 * Builds the com.zenrevan interactor around the shared interactor, then sets its presenter.
 */
public final class InteractorMembersInjectingFactory implements Factory<DeleteAccountRequestedInfoInteractor> {
    public final Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor> interactorProvider;

    public final Provider<DeleteAccountPresenter> presenterProvider;

    public InteractorMembersInjectingFactory(
            Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor> interactorProvider,
            Provider<DeleteAccountPresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DeleteAccountRequestedInfoInteractor get() {
        // Each get creates a new wrapper around whatever the shared provider returns.
        DeleteAccountRequestedInfoInteractor instance = newInstance(interactorProvider.get());
        // The presenter is set only after construction, so the wrapper's constructor cannot rely
        // on it yet.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static InteractorMembersInjectingFactory create(
            Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor> interactorProvider,
            Provider<DeleteAccountPresenter> presenterProvider) {
        return new InteractorMembersInjectingFactory(interactorProvider, presenterProvider);
    }

    /**
     * Static, so the wrapper can be built without a factory; unlike get, it leaves the presenter
     * unset.
     */
    public static DeleteAccountRequestedInfoInteractor newInstance(in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor childInteractor) {
        return new DeleteAccountRequestedInfoInteractor(childInteractor);
    }
}
