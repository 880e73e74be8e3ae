/*
 * Supplies a PribeFenRouter from five providers: component, sheet binding, platform interactor,
 * modal element factory and base view provider, in the order the constructor and create take them.
 * get reads them in the same order and passes the values to the static router method.
 */
package app.mibelor;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.PribeFenBottomSheetBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor;

public final class PribeFenRouterFactory implements Factory<PribeFenRouter> {
   /**
    * The fields are declared in a different order from the constructor parameters. Keep create and
    * constructor calls in parameter order.
    */
   public final Provider<PribeFenBottomSheetBinding> bindViewProvider;
   public final Provider<ModalElemFactory> viewElemFactoryProvider;
   public final Provider<PribeFenBuilder.PribeFenComponent> componentProvider;
   /**
    * This is the platform interactor produced by PribeFenInteractorInjector, not the shared
    * one.
    */
   public final Provider<PribeFenInteractor> interactorProvider;
   public final Provider<BaseViewProvider> viewProvider;

   public PribeFenRouterFactory(Provider<PribeFenBuilder.PribeFenComponent> componentProvider, Provider<PribeFenBottomSheetBinding> bindViewProvider, Provider<PribeFenInteractor> interactorProvider, Provider<ModalElemFactory> viewElemFactoryProvider, Provider<BaseViewProvider> viewProvider) {
      this.componentProvider = componentProvider;
      this.bindViewProvider = bindViewProvider;
      this.interactorProvider = interactorProvider;
      this.viewElemFactoryProvider = viewElemFactoryProvider;
      this.viewProvider = viewProvider;
   }

   @Override
   public PribeFenRouter get() {
      // In PribeFenComponent the interactor provider is the unwrapped PribeFenInteractorInjector,
      // so each call here creates a new platform interactor and injects its presenter again.
      return router(this.componentProvider.get(), this.bindViewProvider.get(), this.interactorProvider.get(), this.viewElemFactoryProvider.get(), this.viewProvider.get());
   }

   public static PribeFenRouterFactory create(Provider<PribeFenBuilder.PribeFenComponent> componentProvider, Provider<PribeFenBottomSheetBinding> bindViewProvider, Provider<PribeFenInteractor> interactorProvider, Provider<ModalElemFactory> viewElemFactoryProvider, Provider<BaseViewProvider> viewProvider) {
      return new PribeFenRouterFactory(componentProvider, bindViewProvider, interactorProvider, viewElemFactoryProvider, viewProvider);
   }

   /**
    * Calls PribeFenModule.router with the five values and passes the result through
    * checkNotNullFromProvides.
    */
   public static PribeFenRouter router(PribeFenBuilder.PribeFenComponent component, PribeFenBottomSheetBinding binding, PribeFenInteractor interactor, ModalElemFactory modalElemFactory, BaseViewProvider baseViewProvider) {
      return Preconditions.checkNotNullFromProvides(PribeFenBuilder.PribeFenModule.router(component, binding, interactor, modalElemFactory, baseViewProvider));
   }
}
