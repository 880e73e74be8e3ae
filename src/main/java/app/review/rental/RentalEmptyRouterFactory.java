/*
 * Builds RentalEmptyRouter from the component, view and interactor by delegating to
 * RentalEmptyBuilder.RentalEmptyRouterBuilder.router. get() reads its three providers on every
 * call. DaggerRentalEmptyComponent wraps this factory in DoubleCheck, and that wrapper decides
 * whether the router is reused.
 */
package app.review.rental;

import com.zenrevan.android.customerapp.loggedin.review.rental.empty.RentalEmptyInteractor;
import com.zenrevan.android.customerapp.loggedin.review.rental.empty.RentalEmptyView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RentalEmptyRouterFactory implements Factory<RentalEmptyRouter> {
   public final Provider<RentalEmptyBuilder.RentalEmptyComponent> componentProvider;
   public final Provider<RentalEmptyView> viewProvider;
   public final Provider<RentalEmptyInteractor> interactorProvider;

   @Override
   public RentalEmptyRouter get() {
      // Arguments are read left to right: component, view, interactor.
      return router(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
   }

   public RentalEmptyRouterFactory(Provider<RentalEmptyBuilder.RentalEmptyComponent> componentProvider, Provider<RentalEmptyView> viewProvider, Provider<RentalEmptyInteractor> interactorProvider) {
      this.componentProvider = componentProvider;
      this.viewProvider = viewProvider;
      this.interactorProvider = interactorProvider;
   }

   public static RentalEmptyRouterFactory create(Provider<RentalEmptyBuilder.RentalEmptyComponent> componentProvider, Provider<RentalEmptyView> viewProvider, Provider<RentalEmptyInteractor> interactorProvider) {
      return new RentalEmptyRouterFactory(componentProvider, viewProvider, interactorProvider);
   }

   /**
    * Static, so the router can be built from plain objects. A null result from the builder method
    * throws at checkNotNullFromProvides.
    */
   public static RentalEmptyRouter router(RentalEmptyBuilder.RentalEmptyComponent component, RentalEmptyView view, RentalEmptyInteractor interactor) {
      return Preconditions.checkNotNullFromProvides(RentalEmptyBuilder.RentalEmptyRouterBuilder.router(component, view, interactor));
   }
}
