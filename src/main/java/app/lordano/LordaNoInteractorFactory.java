/*
 * Produces the shared-module LordaNoInteractor from the parent component, view, params and dismiss
 * listener by delegating to LordaNoBuilder.LordaNoModule.providesInteractorMP. get() reads all
 * four providers on each call and builds a new interactor. Reuse of the result is left to the
 * DoubleCheck wrapper that LordaNoComponent puts around this factory.
 */
package app.lordano;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.view.LordaNoView;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor;

import callback.DismissListener;
import callback.LordaNoParams;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LordaNoInteractorFactory implements Factory<LordaNoInteractor> {
   public final Provider<LordaNoBuilder.ParentComponent> parentComponentProvider;
   public final Provider<LordaNoView> viewProvider;
   public final Provider<LordaNoParams> paramsProvider;
   public final Provider<DismissListener> listenerProvider;

   @Override
   public LordaNoInteractor get() {
      // Providers are read in parameter order: parent component, view, params, listener. If one
      // throws, the later ones are not read.
      return providesInteractorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get());
   }

   public LordaNoInteractorFactory(Provider<LordaNoBuilder.ParentComponent> parentComponentProvider, Provider<LordaNoView> viewProvider, Provider<LordaNoParams> paramsProvider, Provider<DismissListener> listenerProvider) {
      this.parentComponentProvider = parentComponentProvider;
      this.viewProvider = viewProvider;
      this.paramsProvider = paramsProvider;
      this.listenerProvider = listenerProvider;
   }

   public static LordaNoInteractorFactory create(Provider<LordaNoBuilder.ParentComponent> parentComponentProvider, Provider<LordaNoView> viewProvider, Provider<LordaNoParams> paramsProvider, Provider<DismissListener> listenerProvider) {
      return new LordaNoInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider);
   }

   /**
    * A null from the module method throws at checkNotNullFromProvides, so callers never receive a
    * null interactor.
    */
   public static LordaNoInteractor providesInteractorMP(LordaNoBuilder.ParentComponent parentComponent, LordaNoView view, LordaNoParams params, DismissListener listener) {
      return Preconditions.checkNotNullFromProvides(LordaNoBuilder.LordaNoModule.providesInteractorMP(parentComponent, view, params, listener));
   }
}
