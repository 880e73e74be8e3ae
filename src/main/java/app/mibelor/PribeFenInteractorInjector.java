/*
 * Wraps the shared PribeFen interactor in the platform PribeFenInteractor and injects the
 * presenter into that wrapper. This way the platform type that PribeFenRouterFactory takes can
 * come from a provider.
 */
package app.mibelor;

import app.feedback2.FeedbackInteractor;

import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor;

import inject.Factory;
import inject.Provider;

public final class PribeFenInteractorInjector implements Factory<PribeFenInteractor> {
   public final Provider<FeedbackInteractor> presenterProvider;
   /**
    * Two classes share the name PribeFenInteractor. The imported one is the platform wrapper
    * returned here, and this field's fully qualified type is the shared one it wraps.
    */
   public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor> interactorProvider;

   public PribeFenInteractorInjector(Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor> interactorProvider, Provider<FeedbackInteractor> presenterProvider) {
      this.interactorProvider = interactorProvider;
      this.presenterProvider = presenterProvider;
   }

   @Override
   public PribeFenInteractor get() {
      // The wrapper is created first, then given its presenter. Each call builds a new wrapper, so
      // an earlier wrapper is never reused.
      PribeFenInteractor interactor = newInstance(this.interactorProvider.get());
      PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
      return interactor;
   }

   public static PribeFenInteractorInjector create(Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor> interactorProvider, Provider<FeedbackInteractor> presenterProvider) {
      return new PribeFenInteractorInjector(interactorProvider, presenterProvider);
   }

   public static PribeFenInteractor newInstance(in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor sharedInteractor) {
      return new PribeFenInteractor(sharedInteractor);
   }
}
