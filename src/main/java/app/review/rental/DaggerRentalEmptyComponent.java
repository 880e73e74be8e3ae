/*
 * Builds the RentalEmpty graph and exposes its router. The builder takes an interactor, a view and
 * a parent dependency, checks that all three are set, then creates the component and fills its
 * provider fields in build() rather than in a constructor. The router is made from the component
 * itself, the view and the caller's interactor. The view also serves as the presenter given out
 * through inject().
 */
package app.review.rental;

import com.zenrevan.android.customerapp.loggedin.review.rental.empty.RentalEmptyInteractor;
import com.zenrevan.android.customerapp.loggedin.review.rental.empty.RentalEmptyView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.location9.LocationEvents;

public final class DaggerRentalEmptyComponent {
   public static RentalEmptyBuilder.RentalEmptyComponent.RentalEmptyComponentBuilderContract builder() {
      return new RentalEmptyComponentBuilder();
   }

   public static final class RentalEmptyComponentContract implements RentalEmptyBuilder.RentalEmptyComponent {
      /**
       * These fields are non-final and assigned only by RentalEmptyComponentBuilder.build(); a
       * component created with new directly has null providers.
       */
      public Factory viewProvider;
      public Provider<LocationEvents> presenterProvider;
      public Factory componentProvider;
      public Provider<RentalEmptyRouter> routerProvider;

      @Override
      public void inject(RentalEmptyInteractor interactor) {
         rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      }

      @Override
      public RentalEmptyRouter rentalEmptyRouter() {
         return this.routerProvider.get();
      }
   }

   public static final class RentalEmptyComponentBuilder implements RentalEmptyBuilder.RentalEmptyComponent.RentalEmptyComponentBuilderContract {
      public RentalEmptyInteractor interactor;
      public RentalEmptyBuilder.RentalEmptyDependency parentComponent;
      public RentalEmptyView view;

      public RentalEmptyComponentBuilder interactor(RentalEmptyInteractor interactor) {
         this.interactor = Preconditions.checkNotNull(interactor);
         return this;
      }

      public RentalEmptyComponentBuilder parentComponent(RentalEmptyBuilder.RentalEmptyDependency parentComponent) {
         this.parentComponent = Preconditions.checkNotNull(parentComponent);
         return this;
      }

      public RentalEmptyComponentBuilder view(RentalEmptyView view) {
         this.view = Preconditions.checkNotNull(view);
         return this;
      }

      public RentalEmptyBuilder.RentalEmptyComponent build() {
         Preconditions.checkBuilderRequirement(this.interactor, RentalEmptyInteractor.class);
         Preconditions.checkBuilderRequirement(this.view, RentalEmptyView.class);
         Preconditions.checkBuilderRequirement(this.parentComponent, RentalEmptyBuilder.RentalEmptyDependency.class);
         RentalEmptyInteractor interactorInstance = this.interactor;
         RentalEmptyView viewInstance = this.view;
         RentalEmptyComponentContract component = new RentalEmptyComponentContract();
         // The chained assignment stores the view factory first and then wraps that same factory
         // as the presenter provider, so the presenter is the view object.
         component.presenterProvider = DoubleCheck.provider(component.viewProvider = InstanceFactory.create(viewInstance));
         // Wraps the component after its view and presenter fields exist so the router can reach
         // it.
         component.componentProvider = InstanceFactory.create(component);
         // The interactor is supplied by the caller rather than built here, and it is kept as a
         // plain instance.
         Factory interactorProvider = InstanceFactory.create(interactorInstance);
         component.routerProvider = DoubleCheck.provider(RentalEmptyRouterFactory.create(component.componentProvider, component.viewProvider, interactorProvider));
         return component;
      }
   }
}
