/*
 * Builds the imported PelviRelInteractor. It wraps the shared-package interactor taken from
 * interactorProvider, then injects the AddOnsSheetView from presenterProvider before returning.
 * Each get() call creates a new wrapper, while whether the inner interactor is reused depends on
 * the provider passed in.
 */
package pelvirel.di;

import inject.Factory;
import inject.Provider;

import addons.AddOnsSheetView;

import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.PelviRelInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class InteractorFactory implements Factory<PelviRelInteractor> {
  public final Provider<in.porter.customerapp.shared.review.checkout.pelvirel.PelviRelInteractor> interactorProvider;

  public final Provider<AddOnsSheetView> presenterProvider;

  public InteractorFactory(
      Provider<in.porter.customerapp.shared.review.checkout.pelvirel.PelviRelInteractor> interactorProvider,
      Provider<AddOnsSheetView> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PelviRelInteractor get() {
    PelviRelInteractor instance = newInstance(interactorProvider.get());
    // newInstance() alone returns a wrapper without a presenter, so only get() yields a fully
    // injected instance.
    rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InteractorFactory create(
      Provider<in.porter.customerapp.shared.review.checkout.pelvirel.PelviRelInteractor> interactorProvider,
      Provider<AddOnsSheetView> presenterProvider) {
    return new InteractorFactory(interactorProvider, presenterProvider);
  }

  public static PelviRelInteractor newInstance(
      in.porter.customerapp.shared.review.checkout.pelvirel.PelviRelInteractor interactor) {
    return new PelviRelInteractor(interactor);
  }
}
