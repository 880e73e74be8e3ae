/*
 * Produces the PromotionsRouter from three providers. get() reads the component, the view and the
 * interactor, and router() passes them to PromotionsBuilder.RouterFactory.router and returns the
 * result through checkNotNullFromProvides. In DaggerPromotionsComponent all three providers come
 * from InstanceFactory.create, and this factory sits behind DoubleCheck.provider.
 */
package promotions3;

import static inject.Preconditions.checkNotNullFromProvides;

import promotions3.PromotionsBuilder.InteractorComponent;
import promotions3.PromotionsBuilder.RouterFactory;

import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsView;

import inject.Factory;
import inject.Provider;

@SuppressWarnings("all")
public final class PromotionsRouterFactory implements Factory<PromotionsRouter> {
  public final Provider<InteractorComponent> component;

  public final Provider<PromotionsView> view;

  public final Provider<PromotionsInteractor> interactor;

  public PromotionsRouterFactory(Provider<InteractorComponent> component,
      Provider<PromotionsView> view, Provider<PromotionsInteractor> interactor) {
    this.component = component;
    this.view = view;
    this.interactor = interactor;
  }

  @Override
  public PromotionsRouter get() {
    // Every call re-reads the three providers in the order component, view, interactor, matching
    // router()'s parameters.
    return router(component.get(), view.get(), interactor.get());
  }

  public static PromotionsRouterFactory create(Provider<InteractorComponent> component,
      Provider<PromotionsView> view, Provider<PromotionsInteractor> interactor) {
    return new PromotionsRouterFactory(component, view, interactor);
  }

  public static PromotionsRouter router(InteractorComponent component, PromotionsView view,
      PromotionsInteractor interactor) {
    return checkNotNullFromProvides(RouterFactory.router(component, view, interactor));
  }
}
