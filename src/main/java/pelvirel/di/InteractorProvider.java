/*
 * Supplies the shared-package PelviRelInteractor. On each get() it pulls the parent component,
 * view, params and upsell listener from their providers and delegates to
 * PelviRelBuilder.CalvaLioModule.providesInteractorMP. The module's result goes through
 * checkNotNullFromProvides, so a null fails here instead of reaching callers. This class does no
 * caching; PelviRelComponent wraps it in DoubleCheck, so one interactor is built per component.
 */
package pelvirel.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.calvalio.di.PelviRelParams;
import app.calvalio.di.UpsellCallbacks;
import pelvirel.di.PelviRelBuilder.CalvaLioDependency;

import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.view.PelviRelView;

import in.porter.customerapp.shared.review.checkout.pelvirel.PelviRelInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class InteractorProvider implements Factory<PelviRelInteractor> {
  public final Provider<CalvaLioDependency> parentComponentProvider;

  public final Provider<PelviRelView> viewProvider;

  public final Provider<PelviRelParams> paramsProvider;

  public final Provider<UpsellCallbacks> listenerProvider;

  public InteractorProvider(Provider<CalvaLioDependency> parentComponentProvider,
      Provider<PelviRelView> viewProvider,
      Provider<PelviRelParams> paramsProvider,
      Provider<UpsellCallbacks> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PelviRelInteractor get() {
    // All four providers are read on every call, in argument order: parent component, view,
    // params, listener.
    return providesInteractorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static InteractorProvider create(Provider<CalvaLioDependency> parentComponentProvider,
      Provider<PelviRelView> viewProvider,
      Provider<PelviRelParams> paramsProvider,
      Provider<UpsellCallbacks> listenerProvider) {
    return new InteractorProvider(parentComponentProvider, viewProvider, paramsProvider, listenerProvider);
  }

  // Static path for callers that already hold the four values; it skips the providers but keeps
  // the same null check on the module's result.
  public static PelviRelInteractor providesInteractorMP(
      CalvaLioDependency parentComponent, PelviRelView view,
      PelviRelParams params, UpsellCallbacks listener) {
    return Preconditions.checkNotNullFromProvides(PelviRelBuilder.CalvaLioModule.providesInteractorMP(parentComponent, view, params, listener));
  }
}
