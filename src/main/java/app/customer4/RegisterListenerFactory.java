/*
 * Builds a RegisterListener for injection by handing a LoggedOutInteractor to
 * LoggedOutBuilder.LoggedOutModule.registerListener. get() takes the interactor from the stored
 * provider, and the static registerListener serves callers that already hold an interactor.
 */
package app.customer4;

import app.register.analytics.RegisterListener;

import in.porter.customerapp.shared.loggedout.LoggedOutInteractor;

public final class RegisterListenerFactory implements inject.Factory<RegisterListener> {
  public final inject.Provider<LoggedOutInteractor> interactorProvider;

  public RegisterListenerFactory(inject.Provider<LoggedOutInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterListener get() {
    // The provider is asked again on every call, and nothing is cached here.
    return registerListener(interactorProvider.get());
  }

  public static RegisterListenerFactory create(
      inject.Provider<LoggedOutInteractor> interactorProvider) {
    return new RegisterListenerFactory(interactorProvider);
  }

  public static RegisterListener registerListener(LoggedOutInteractor interactor) {
    return inject.Preconditions.checkNotNullFromProvides(
        LoggedOutBuilder.LoggedOutModule.registerListener(interactor));
  }
}
