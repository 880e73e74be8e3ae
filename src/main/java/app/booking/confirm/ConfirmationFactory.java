package app.booking.confirm;

import inject.Factory;
import inject.Provider;

/**
 * Builds a ConfirmationReducer from the confirm-location params and a PlaceResolver.
 */
public final class ConfirmationFactory implements Factory<ConfirmationReducer> {
  public final Provider<ConfirmLocationParams> interactorProvider;

  public final Provider<PlaceResolver> presenterProvider;

  public ConfirmationFactory(Provider<ConfirmLocationParams> interactorProvider,
      Provider<PlaceResolver> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Both providers are queried on every call, so each call gives a new ConfirmationReducer.
   */
  @Override
  public ConfirmationReducer get() {
    return newInstance(interactorProvider.get(), presenterProvider.get());
  }

  public static ConfirmationFactory create(Provider<ConfirmLocationParams> interactorProvider,
      Provider<PlaceResolver> presenterProvider) {
    return new ConfirmationFactory(interactorProvider, presenterProvider);
  }

  /**
   * The params go first and the resolver second, matching the ConfirmationReducer constructor.
   */
  public static ConfirmationReducer newInstance(ConfirmLocationParams interactor,
      PlaceResolver presenter) {
    return new ConfirmationReducer(interactor, presenter);
  }
}
