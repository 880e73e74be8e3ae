/*
 * Turns the shared-module interactor into the platform LordaNoInteractor and gives it its
 * presenter. Each get() wraps the source interactor in a new platform object and injects the
 * presenter before returning it, so no caller of get() sees an interactor without one.
 */
package app.lordano;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor;

import app.pickup.events.PickupSheetEvents;

import inject.Factory;
import inject.Provider;

public final class LordaNoInteractorInjector implements Factory<LordaNoInteractor> {
   public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor> interactorSourceProvider;
   public final Provider<PickupSheetEvents> presenterProvider;

   @Override
   public LordaNoInteractor get() {
      LordaNoInteractor instance = newInstance(this.interactorSourceProvider.get());
      // Injection happens after construction because the presenter is set through
      // PresenterInjector and is not passed to the constructor.
      rib.PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
      return instance;
   }

   public LordaNoInteractorInjector(Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor> interactorSourceProvider, Provider<PickupSheetEvents> presenterProvider) {
      this.interactorSourceProvider = interactorSourceProvider;
      this.presenterProvider = presenterProvider;
   }

   public static LordaNoInteractorInjector create(Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor> interactorSourceProvider, Provider<PickupSheetEvents> presenterProvider) {
      return new LordaNoInteractorInjector(interactorSourceProvider, presenterProvider);
   }

   /**
    * Only wraps the source. The presenter is not injected here, so callers of newInstance must
    * inject it themselves.
    */
   public static LordaNoInteractor newInstance(in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor interactorSource) {
      return new LordaNoInteractor(interactorSource);
   }
}
