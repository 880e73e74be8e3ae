/*
 * Builds an OffersRouter from a component, a view and an interactor. get() reads the three
 * providers in that order and passes the values to the static router method, which delegates to
 * OffersRouterBuilder.RouterModule.router and passes the result through checkNotNullFromProvides.
 */
package offers;

import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersView;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class OffersRouterFactory implements Factory<OffersRouter> {
  public final Provider<OffersRouterBuilder.OffersBuilderComponent> component;

  public final Provider<OffersView> view;

  public final Provider<OffersInteractor> interactor;

  public OffersRouterFactory(Provider<OffersRouterBuilder.OffersBuilderComponent> component,
      Provider<OffersView> view, Provider<OffersInteractor> interactor) {
    this.component = component;
    this.view = view;
    this.interactor = interactor;
  }

  @Override
  public OffersRouter get() {
    return router(component.get(), view.get(), interactor.get());
  }

  public static OffersRouterFactory create(
      Provider<OffersRouterBuilder.OffersBuilderComponent> component, Provider<OffersView> view,
      Provider<OffersInteractor> interactor) {
    return new OffersRouterFactory(component, view, interactor);
  }

  /**
   * Static, so a caller that already holds plain instances can build a router without wrapping
   * them in providers.
   */
  public static OffersRouter router(OffersRouterBuilder.OffersBuilderComponent component,
      OffersView view, OffersInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(OffersRouterBuilder.RouterModule.router(component, view, interactor));
  }
}
