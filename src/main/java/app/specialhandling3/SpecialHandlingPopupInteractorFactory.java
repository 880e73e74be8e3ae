/*
 * Builds the outer SpecialHandlingPopupInteractor by wrapping an inner
 * SpecialHandlingPopuptInteractor and then injecting the presenter, so each get() returns a new
 * outer object.
 */
package app.specialhandling3;

import static rib.PresenterInjector.injectPresenter;

import app.specialhandling2.PromptInteractions;

import inject.Factory;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupInteractor;

import in.porter.customerapp.shared.review.checkout.specialHandlingBottomSheet.SpecialHandlingPopuptInteractor;

@SuppressWarnings("all")
public final class SpecialHandlingPopupInteractorFactory implements Factory<SpecialHandlingPopupInteractor> {
  public final Provider<SpecialHandlingPopuptInteractor> interactor;

  public final Provider<PromptInteractions> presenter;

  public SpecialHandlingPopupInteractorFactory(
      Provider<SpecialHandlingPopuptInteractor> interactor,
      Provider<PromptInteractions> presenter) {
    this.interactor = interactor;
    this.presenter = presenter;
  }

  @Override
  public SpecialHandlingPopupInteractor get() {
    // Construction must come first because injectPresenter needs an existing instance; the inner
    // interactor is read from its provider on every call.
    SpecialHandlingPopupInteractor specialHandlingPopupInteractor = newInstance(interactor.get());
    injectPresenter(specialHandlingPopupInteractor, presenter.get());
    return specialHandlingPopupInteractor;
  }

  public static SpecialHandlingPopupInteractorFactory create(
      Provider<SpecialHandlingPopuptInteractor> interactor,
      Provider<PromptInteractions> presenter) {
    return new SpecialHandlingPopupInteractorFactory(interactor, presenter);
  }

  /**
   * Only constructs the wrapper. A caller using newInstance directly gets no presenter and must
   * inject one itself, as the component's inject() method does.
   */
  public static SpecialHandlingPopupInteractor newInstance(
      SpecialHandlingPopuptInteractor interactor) {
    return new SpecialHandlingPopupInteractor(interactor);
  }
}
