/*
 * Injection factory that produces a ConfirmLocationViewModelMapper from the confirm-location
 * params and a RestrictionsChecker. create wraps the two providers, and get resolves both and
 * hands them to newInstance, returning a new mapper on each call.
 */
package app.booking.confirm;

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmLocationViewModelMapper;

import app.restrictions3.RestrictionsChecker;

import inject.Factory;
import inject.Provider;

public final class ConfirmationOverlayFactory implements Factory<ConfirmLocationViewModelMapper> {
  public final Provider<ConfirmLocationParams> interactorProvider;

  public final Provider<RestrictionsChecker> helperProvider;

  public ConfirmationOverlayFactory(Provider<ConfirmLocationParams> interactorProvider,
      Provider<RestrictionsChecker> helperProvider) {
    this.interactorProvider = interactorProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ConfirmLocationViewModelMapper get() {
    // Both providers are resolved on each call, so whether the params or the checker are shared is
    // decided by the providers, not here.
    return newInstance(interactorProvider.get(), helperProvider.get());
  }

  public static ConfirmationOverlayFactory create(
      Provider<ConfirmLocationParams> interactorProvider,
      Provider<RestrictionsChecker> helperProvider) {
    return new ConfirmationOverlayFactory(interactorProvider, helperProvider);
  }

  public static ConfirmLocationViewModelMapper newInstance(
      ConfirmLocationParams confirmLocationParams, RestrictionsChecker restrictionsChecker) {
    // The argument order matches the mapper constructor: params first, then the checker.
    return new ConfirmLocationViewModelMapper(confirmLocationParams, restrictionsChecker);
  }
}
