/*
 * Supplies the shared PribeFen interactor. Each get reads the parent component, view, params and
 * listener providers in that order and passes the values to the static providesInteractorMP. That
 * method calls the module and passes the result through checkNotNullFromProvides.
 */
package app.mibelor;

import app.pribefen.PribeFenListener;
import app.pribefen.PribeFenParams;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.view.PribeFenView;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor;

/**
 * Builds the shared retain-carton interactor through PribeFenModule.providesInteractorMP.
 */
public final class PribeFenInteractorFactory implements Factory<PribeFenInteractor> {
   /**
    * The fields are declared in a different order from the constructor, which takes parent
    * component, view, params, listener. Keep calls in constructor order.
    */
   public final Provider<PribeFenListener> listener;
   public final Provider<PribeFenParams> params;
   public final Provider<PribeFenBuilder.ParentComponent> parentComponent;
   public final Provider<PribeFenView> view;

   public PribeFenInteractorFactory(Provider<PribeFenBuilder.ParentComponent> parentComponent, Provider<PribeFenView> view, Provider<PribeFenParams> params, Provider<PribeFenListener> listener) {
      this.parentComponent = parentComponent;
      this.view = view;
      this.params = params;
      this.listener = listener;
   }

   @Override
   public PribeFenInteractor get() {
      // Every call reads all four providers and calls the module again. In PribeFenComponent this
      // factory sits behind a DoubleCheck provider.
      return providesInteractorMP(this.parentComponent.get(), this.view.get(), this.params.get(), this.listener.get());
   }

   public static PribeFenInteractorFactory create(Provider<PribeFenBuilder.ParentComponent> parentComponentProvider, Provider<PribeFenView> viewProvider, Provider<PribeFenParams> paramsProvider, Provider<PribeFenListener> listenerProvider) {
      return new PribeFenInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider);
   }

   /**
    * Lets callers that already hold the four values get the same result without providers.
    */
   public static PribeFenInteractor providesInteractorMP(PribeFenBuilder.ParentComponent parentComponent, PribeFenView view, PribeFenParams params, PribeFenListener listener) {
      return Preconditions.checkNotNullFromProvides(PribeFenBuilder.PribeFenModule.providesInteractorMP(parentComponent, view, params, listener));
   }
}
