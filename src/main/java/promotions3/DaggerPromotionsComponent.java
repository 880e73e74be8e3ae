/*
 * Wires the promotions component. The builder collects an interactor, a view and a Dependencies2
 * parent, and build() creates a PromotionsComponentImpl and assigns its providers directly. The
 * view doubles as presenter for inject(), and the component, view and interactor feed
 * PromotionsRouterFactory, whose router is what promotionsRouter() returns.
 */
package promotions3;

import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;

import rib.PresenterInjector;

import app.promolist.PromoListView;

import promotions3.PromotionsBuilder.Dependencies2;
import promotions3.PromotionsBuilder.InteractorComponent;
import promotions3.PromotionsBuilder.InteractorComponent.Builder;

import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

public final class DaggerPromotionsComponent {

  public static PromotionsBuilder.InteractorComponent.Builder builder() {
    return new PromotionsBuilderImpl();
  }

  /**
   * Fields are mutable and start as null. inject() and promotionsRouter() work only on a component
   * returned by build(), which assigns presenter and router before returning it.
   */
  public static final class PromotionsComponentImpl implements InteractorComponent {
    public Factory viewFactory;

    public Provider<PromoListView> presenter;

    public Factory component;

    public Provider<PromotionsRouter> router;

    @Override
    public void inject(PromotionsInteractor promotionsInteractor) {
    	PresenterInjector.injectPresenter(promotionsInteractor, presenter.get());
    }

    @Override
    public PromotionsRouter promotionsRouter() {
      return router.get();
    }

  }

  public static final class PromotionsBuilderImpl implements Builder {
    public PromotionsInteractor interactor;

    public Dependencies2 parentComponent;

    public PromotionsView view;

    @Override
    public PromotionsBuilderImpl interactor(PromotionsInteractor interactor) {
      this.interactor = checkNotNull(interactor);
      return this;
    }

    @Override
    public PromotionsBuilderImpl parentComponent(Dependencies2 parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PromotionsBuilderImpl view(PromotionsView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public InteractorComponent build() {
      // All three inputs are required, checked in the order interactor, view, parentComponent.
      checkBuilderRequirement(interactor, PromotionsInteractor.class);
      checkBuilderRequirement(view, PromotionsView.class);
      checkBuilderRequirement(parentComponent, Dependencies2.class);
      // The component has no constructor of its own, so its bindings are set up here.
      PromotionsComponentImpl promotionsComponent = new PromotionsComponentImpl();
      promotionsComponent.viewFactory = InstanceFactory.create(view);
      // presenter.get() returns the PromotionsView given to the builder; inject() hands it to the
      // interactor as its PromoListView presenter.
      promotionsComponent.presenter = DoubleCheck.provider(promotionsComponent.viewFactory);
      promotionsComponent.component = InstanceFactory.create(promotionsComponent);
      // Kept local rather than stored on the component, because only the router factory uses it.
      Factory interactorFactory = InstanceFactory.create(interactor);
      // Must follow the assignments of component and viewFactory, which the router factory takes
      // as providers.
      promotionsComponent.router = DoubleCheck.provider(PromotionsRouterFactory.create(promotionsComponent.component, promotionsComponent.viewFactory, interactorFactory));
      return promotionsComponent;
    }

  }
}
