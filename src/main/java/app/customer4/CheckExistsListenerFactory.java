/*
 * Supplies the check-exists callbacks for the logged-out flow. It passes the shared-type
 * interactor taken from its provider to LoggedOutBuilder.LoggedOutModule.checkExistsListener and
 * rejects a null result.
 */
package app.customer4;

import in.porter.customerapp.shared.loggedout.LoggedOutInteractor;

import app.loggedout.checkexists.CheckExistsCallbacks;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CheckExistsListenerFactory implements Factory<CheckExistsCallbacks> {
    public final Provider<LoggedOutInteractor> interactorProvider;

    public CheckExistsListenerFactory(Provider<LoggedOutInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CheckExistsCallbacks get() {
        // The provider is read on every call. Reuse of one callbacks object comes from the
        // component wrapping this factory in DoubleCheck.
        return checkExistsListener(this.interactorProvider.get());
    }

    public static CheckExistsCallbacks checkExistsListener(LoggedOutInteractor interactorProvider) {
        return Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.checkExistsListener(interactorProvider));
    }

    public static CheckExistsListenerFactory create(Provider<LoggedOutInteractor> interactorProvider) {
        return new CheckExistsListenerFactory(interactorProvider);
    }
}
