/*
 * Supplies a VerifyOtpListener by passing a LoggedOutInteractor from the provider to
 * LoggedOutBuilder.LoggedOutModule.verifyOtpListener. create and the constructor build the same
 * factory, and the static verifyOtpListener serves callers that already hold an interactor.
 */
package app.customer4;

import app.verifyotp2.VerifyOtpListener;

import in.porter.customerapp.shared.loggedout.LoggedOutInteractor;

public final class VerifyOtpListenerFactory implements inject.Factory<VerifyOtpListener> {
  public final inject.Provider<LoggedOutInteractor> interactorProvider;

  public VerifyOtpListenerFactory(inject.Provider<LoggedOutInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerifyOtpListener get() {
    return verifyOtpListener(interactorProvider.get());
  }

  public static VerifyOtpListenerFactory create(
      inject.Provider<LoggedOutInteractor> interactorProvider) {
    return new VerifyOtpListenerFactory(interactorProvider);
  }

  public static VerifyOtpListener verifyOtpListener(LoggedOutInteractor interactor) {
    // The module's return value is passed through checkNotNullFromProvides before it reaches the
    // caller.
    return inject.Preconditions.checkNotNullFromProvides(
        LoggedOutBuilder.LoggedOutModule.verifyOtpListener(interactor));
  }
}
