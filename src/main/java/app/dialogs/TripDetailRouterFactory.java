/*
 * Creates TripDetailRouter from five providers: the component, the binding, the interactor, the
 * element wrapper factory and the view provider. get() resolves every provider on each call and
 * passes the values to the static router(). router() delegates to
 * TripDetailBuilder.TripDetailFactory.router and checks that the result is not null. The component
 * builds this factory through create() and wraps it in DoubleCheck.
 */
package app.dialogs;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.TripDetailBinding;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripDetailRouterFactory implements Factory<TripDetailRouter> {
  public final Provider<TripDetailBuilder.TripDetailComponent> componentProvider;

  public final Provider<TripDetailBinding> bindViewProvider;

  public final Provider<TripDetailInteractor> interactorProvider;

  // The component fills this slot with its ScreenFactory element wrapper provider.
  public final Provider<ElemWrapperFactory> parentRouterProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public TripDetailRouterFactory(Provider<TripDetailBuilder.TripDetailComponent> componentProvider,
      Provider<TripDetailBinding> bindViewProvider,
      Provider<TripDetailInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.parentRouterProvider = parentRouterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TripDetailRouter get() {
    // No result is kept here: each get() calls all five providers and obtains a router through
    // router().
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), parentRouterProvider.get(), viewProvider.get());
  }

  public static TripDetailRouterFactory create(
      Provider<TripDetailBuilder.TripDetailComponent> componentProvider,
      Provider<TripDetailBinding> bindViewProvider,
      Provider<TripDetailInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentRouterProvider, Provider<BaseViewProvider> viewProvider) {
    return new TripDetailRouterFactory(componentProvider, bindViewProvider, interactorProvider, parentRouterProvider, viewProvider);
  }

  public static TripDetailRouter router(TripDetailBuilder.TripDetailComponent component,
      TripDetailBinding bindView, TripDetailInteractor interactor,
      ElemWrapperFactory parentRouter, BaseViewProvider viewProvider) {
    // The module method's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(TripDetailBuilder.TripDetailFactory.router(component, bindView, interactor, parentRouter, viewProvider));
  }
}
