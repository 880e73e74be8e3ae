/*
 * Creates the inner SpecialHandlingPopuptInteractor. get() reads the parent dependency, the
 * presenter, the popup params and the consent listener from their providers, then passes them to
 * provideSpecialHandlingInteractorMP. That method delegates to SpecialHandlingStatics and returns
 * the result through checkNotNullFromProvides. In DaggerSpecialHandlingComponent the presenter
 * provider yields the popup view, this factory sits behind DoubleCheck.provider, and its output is
 * what SpecialHandlingPopupInteractorFactory wraps.
 */
package app.specialhandling3;

import static inject.Preconditions.checkNotNullFromProvides;

import app.consent3.ConsentActions;
import app.consent3.SpecialHandlingPopupParams;

import app.specialhandling2.PromptInteractions;

import app.specialhandling3.SpecialHandlingPopupBuilder.SpecialHandlingDependency;
import app.specialhandling3.SpecialHandlingPopupBuilder.SpecialHandlingStatics;

import inject.Factory;
import inject.Provider;

import in.porter.customerapp.shared.review.checkout.specialHandlingBottomSheet.SpecialHandlingPopuptInteractor;

@SuppressWarnings("all")
public final class SpecialHandlingMpInteractorFactory implements Factory<SpecialHandlingPopuptInteractor> {
  public final Provider<SpecialHandlingDependency> parentComponent;

  public final Provider<PromptInteractions> presenter;

  public final Provider<SpecialHandlingPopupParams> params;

  public final Provider<ConsentActions> listener;

  public SpecialHandlingMpInteractorFactory(Provider<SpecialHandlingDependency> parentComponent,
      Provider<PromptInteractions> presenter, Provider<SpecialHandlingPopupParams> params,
      Provider<ConsentActions> listener) {
    this.parentComponent = parentComponent;
    this.presenter = presenter;
    this.params = params;
    this.listener = listener;
  }

  @Override
  public SpecialHandlingPopuptInteractor get() {
    // The argument order must match provideSpecialHandlingInteractorMP's parameters (parent,
    // presenter, params, listener); all four providers are read afresh on each call.
    return provideSpecialHandlingInteractorMP(parentComponent.get(), presenter.get(), params.get(), listener.get());
  }

  public static SpecialHandlingMpInteractorFactory create(
      Provider<SpecialHandlingDependency> parentComponent,
      Provider<PromptInteractions> presenter, Provider<SpecialHandlingPopupParams> params,
      Provider<ConsentActions> listener) {
    return new SpecialHandlingMpInteractorFactory(parentComponent, presenter, params, listener);
  }

  public static SpecialHandlingPopuptInteractor provideSpecialHandlingInteractorMP(
      SpecialHandlingDependency parentComponent, PromptInteractions presenter,
      SpecialHandlingPopupParams params, ConsentActions listener) {
    return checkNotNullFromProvides(SpecialHandlingStatics.provideSpecialHandlingInteractorMP(parentComponent, presenter, params, listener));
  }
}
