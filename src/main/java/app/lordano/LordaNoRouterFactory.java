/*
 * Builds LordaNoRouter from the component, binding, platform interactor, view-element factory and
 * lifecycle view provider by delegating to LordaNoBuilder.LordaNoModule.router. In
 * LordaNoComponent the interactor comes from LordaNoInteractorInjector, so reading it here creates
 * a platform interactor with its presenter already set. The component reference passed in is that
 * component itself. No caching happens in this class; the DoubleCheck around it in
 * LordaNoComponent governs reuse.
 */
package app.lordano;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor;

import app.provider.ModalElemFactory;

import app.resources.BaseViewProvider;

import app.ui.binding2.LordaNoBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * The interactor here is the platform-side type made by LordaNoInteractorInjector, not
 * the shared-module interactor.
 */
public final class LordaNoRouterFactory implements Factory<LordaNoRouter> {
   public final Provider<LordaNoBuilder.LordaNoComponent> componentProvider;
   public final Provider<LordaNoBinding> bindingProvider;
   public final Provider<LordaNoInteractor> interactorProvider;
   /**
    * Typed as ModalElemFactory here; LordaNoComponent passes its ViewRouterFactory for this slot.
    */
   public final Provider<ModalElemFactory> viewElementFactoryProvider;
   public final Provider<BaseViewProvider> lifecycleViewProvider;

   @Override
   public LordaNoRouter get() {
      // Reads the five providers left to right on every call. With the injector LordaNoComponent
      // passes, each call also builds a new platform interactor wrapper.
      return router(this.componentProvider.get(), this.bindingProvider.get(), this.interactorProvider.get(), this.viewElementFactoryProvider.get(), this.lifecycleViewProvider.get());
   }

   public LordaNoRouterFactory(Provider<LordaNoBuilder.LordaNoComponent> componentProvider, Provider<LordaNoBinding> bindingProvider, Provider<LordaNoInteractor> interactorProvider, Provider<ModalElemFactory> viewElementFactoryProvider, Provider<BaseViewProvider> lifecycleViewProvider) {
      this.componentProvider = componentProvider;
      this.bindingProvider = bindingProvider;
      this.interactorProvider = interactorProvider;
      this.viewElementFactoryProvider = viewElementFactoryProvider;
      this.lifecycleViewProvider = lifecycleViewProvider;
   }

   public static LordaNoRouterFactory create(Provider<LordaNoBuilder.LordaNoComponent> componentProvider, Provider<LordaNoBinding> bindingProvider, Provider<LordaNoInteractor> interactorProvider, Provider<ModalElemFactory> viewElementFactoryProvider, Provider<BaseViewProvider> lifecycleViewProvider) {
      return new LordaNoRouterFactory(componentProvider, bindingProvider, interactorProvider, viewElementFactoryProvider, lifecycleViewProvider);
   }

   /**
    * Rejects a null router from the module with checkNotNullFromProvides.
    */
   public static LordaNoRouter router(LordaNoBuilder.LordaNoComponent component, LordaNoBinding binding, LordaNoInteractor interactor, ModalElemFactory viewElementFactory, BaseViewProvider lifecycleView) {
      return Preconditions.checkNotNullFromProvides(LordaNoBuilder.LordaNoModule.router(component, binding, interactor, viewElementFactory, lifecycleView));
   }
}
