package rib;

/**
 * Sets the presenter of an {@link Interactor}; called by the generated components' inject methods.
 */
public final class PresenterInjector {

  public static void injectPresenter(Interactor<?, ?> interactor, Object presenter) {
    interactor.presenter = presenter;
  }

  private PresenterInjector() {}
}
