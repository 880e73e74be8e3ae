/*
 * Creates the screen's router by resolving five providers at get() time and passing them to the
 * builder module's router method, which must not return null. In the component, the component and
 * view providers wrap fixed instances, and the view model is cached. The stack factory there is a
 * ScreenFactory over the parent's view element factory.
 */
package app.mellalio;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MellaLioRouterFactory implements Factory<MellaLioRouter> {
  public final Provider<MellaLioBuilder.MellaLioComponent> component;

  public final Provider<MellaLioView> view;

  /**
   * Typed as an element wrapper factory; the component passes its ScreenFactory here.
   */
  public final Provider<ElemWrapperFactory> stackFactory;

  public final Provider<BaseViewProvider> viewModel;

  public final Provider<MellaLioInteractor> interactor;

  public MellaLioRouterFactory(
      Provider<MellaLioBuilder.MellaLioComponent> component,
      Provider<MellaLioView> view,
      Provider<ElemWrapperFactory> stackFactory,
      Provider<BaseViewProvider> viewModel,
      Provider<MellaLioInteractor> interactor) {
    this.component = component;
    this.view = view;
    this.stackFactory = stackFactory;
    this.viewModel = viewModel;
    this.interactor = interactor;
  }

  @Override
  public MellaLioRouter get() {
    // Reads all five providers on each call, in parameter order; the component caches the router,
    // so there this runs once.
    return router(component.get(), view.get(), stackFactory.get(), viewModel.get(), interactor.get());
  }

  public static MellaLioRouterFactory create(
      Provider<MellaLioBuilder.MellaLioComponent> component,
      Provider<MellaLioView> view,
      Provider<ElemWrapperFactory> stackFactory,
      Provider<BaseViewProvider> viewModel,
      Provider<MellaLioInteractor> interactor) {
    return new MellaLioRouterFactory(component, view, stackFactory, viewModel, interactor);
  }

  public static MellaLioRouter router(MellaLioBuilder.MellaLioComponent component,
      MellaLioView view, ElemWrapperFactory stackFactory, BaseViewProvider viewModel,
      MellaLioInteractor interactor) {
    // Throws instead of returning null when the module yields no router.
    return Preconditions.checkNotNullFromProvides(MellaLioBuilder.Module.router(component, view, stackFactory, viewModel, interactor));
  }
}
