/*
 * Builds the LordaNo dependency graph and exposes its router. LordaNoComponentBuilder collects
 * five non-null inputs and passes them to LordaNoComponentContract. Its constructor links instance
 * factories, the interactor, the injector, the view-element factory and the lifecycle-view factory
 * into routerProvider. lordaNoRouter() then pulls the router, which in turn pulls the interactor
 * wrapped by LordaNoInteractorInjector and the view provider from LifecycleViewFactory. One view
 * object backs both the view and the presenter, and the parent component is asked for the
 * view-element factory and the analytics tracker only when those providers are read.
 */
package app.lordano;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor;

import app.pickup.events.PickupSheetEvents;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;

import app.resources.BaseViewProvider;

import app.ui.binding2.LordaNoBinding;

import analytics2.AnalyticsTracker;

import callback.DismissListener;
import callback.LordaNoParams;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.view.LordaNoView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class LordaNoComponent {
   /**
    * Each call returns a new, empty builder, so separate LordaNo components never share inputs
    * through it.
    */
   public static LordaNoBuilder.LordaNoComponent.Builder builder() {
      return new LordaNoComponentBuilder();
   }

   /**
    * The whole provider graph is wired eagerly in the constructor. Nothing is resolved until a
    * get() call, usually via lordaNoRouter().
    */
   public static final class LordaNoComponentContract implements LordaNoBuilder.LordaNoComponent {
      /**
       * The raw Factory fields hold InstanceFactory wrappers around the builder's inputs and are
       * passed on where typed providers are expected.
       */
      public final Factory viewProvider;
      public final Provider<PickupSheetEvents> presenterProvider;
      public final Factory componentInstanceProvider;
      public final Factory bindingProvider;
      public final Factory parentComponentProvider;
      public final Factory paramsProvider;
      public final Provider<LordaNoInteractor> interactorProvider;
      /**
       * This field is not wrapped in DoubleCheck, so each get() makes a new platform interactor;
       * in this class only routerProvider reads it.
       */
      public final LordaNoInteractorInjector interactorInjector;
      public final ViewRouterFactory viewElementFactoryProvider;
      public final Provider<BaseViewProvider> lifecycleViewProvider;
      public final Provider<LordaNoRouter> routerProvider;

      public LordaNoComponentContract(LordaNoBuilder.ParentComponent parentComponentParam, LordaNoParams paramsParam, DismissListener listenerParam, LordaNoView viewParam, LordaNoBinding bindingParam) {
         viewProvider = InstanceFactory.create(viewParam);
         // Wraps the view's own instance factory, so the presenter handed to interactors is the
         // same view object passed to view().
         presenterProvider = DoubleCheck.provider(viewProvider);
         // Captures this before the constructor finishes. Only the reference is stored, and it is
         // first read when the router is built.
         componentInstanceProvider = InstanceFactory.create(this);
         bindingProvider = InstanceFactory.create(bindingParam);
         parentComponentProvider = InstanceFactory.create(parentComponentParam);
         paramsProvider = InstanceFactory.create(paramsParam);
         // The dismiss listener is wrapped inline because nothing else in this graph takes it.
         interactorProvider = DoubleCheck.provider(LordaNoInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, InstanceFactory.create(listenerParam)));
         interactorInjector = LordaNoInteractorInjector.create(interactorProvider, presenterProvider);
         viewElementFactoryProvider = ViewRouterFactory.create(new LordaNoComponentContract.ViewElementProvider(parentComponentParam));
         lifecycleViewProvider = DoubleCheck.provider(LifecycleViewFactory.create(viewProvider, new LordaNoComponentContract.AnalyticsManagerProvider(parentComponentParam)));
         // Built last because it depends on every provider above; the assignment order follows the
         // dependency order.
         routerProvider = DoubleCheck.provider(LordaNoRouterFactory.create(componentInstanceProvider, bindingProvider, interactorInjector, viewElementFactoryProvider, lifecycleViewProvider));
      }

      @Override
      public LordaNoRouter lordaNoRouter() {
         return routerProvider.get();
      }

      @Override
      public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor interactor) {
         // Gives a platform interactor created elsewhere the same presenter that the router's
         // interactor receives.
         rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      }

      public static final class ViewElementProvider implements Provider<ProvidedStackFactory> {
         public final LordaNoBuilder.ParentComponent parentComponent;

         public ViewElementProvider(LordaNoBuilder.ParentComponent parentComponentParam) {
            this.parentComponent = parentComponentParam;
         }

         @Override
         public ProvidedStackFactory get() {
            // Each call asks the parent again, and a null from the parent fails here with
            // checkNotNullFromComponent rather than inside the router.
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
         }
      }

      public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
         public final LordaNoBuilder.ParentComponent parentComponent;

         public AnalyticsManagerProvider(LordaNoBuilder.ParentComponent parentComponentParam) {
            this.parentComponent = parentComponentParam;
         }

         @Override
         public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
         }
      }
   }

   public static final class LordaNoComponentBuilder implements LordaNoBuilder.LordaNoComponent.Builder {
      /**
       * Each setter rejects null at once, and a later call overwrites an earlier one; build() then
       * checks that all five inputs were set.
       */
      public LordaNoBinding binding;

      public DismissListener listener;

      public LordaNoParams params;

      public LordaNoBuilder.ParentComponent parentComponent;

      public LordaNoView view;

      @Override
      public LordaNoComponentBuilder bindView(LordaNoBinding uBinding) {
         this.binding = Preconditions.checkNotNull(uBinding);
         return this;
      }

      @Override
      public LordaNoComponentBuilder listener(DismissListener uListener) {
         this.listener = Preconditions.checkNotNull(uListener);
         return this;
      }

      @Override
      public LordaNoComponentBuilder params(LordaNoParams uParams) {
         this.params = Preconditions.checkNotNull(uParams);
         return this;
      }

      @Override
      public LordaNoComponentBuilder parentComponent(LordaNoBuilder.ParentComponent uParentComponent) {
         this.parentComponent = Preconditions.checkNotNull(uParentComponent);
         return this;
      }

      @Override
      public LordaNoComponentBuilder view(LordaNoView uView) {
         this.view = Preconditions.checkNotNull(uView);
         return this;
      }

      @Override
      public LordaNoBuilder.LordaNoComponent build() {
         // The checks run in this order, so when several inputs are missing the error names params
         // first, then listener, view, binding and parent.
         Preconditions.checkBuilderRequirement(params, LordaNoParams.class);
         Preconditions.checkBuilderRequirement(listener, DismissListener.class);
         Preconditions.checkBuilderRequirement(view, LordaNoView.class);
         Preconditions.checkBuilderRequirement(binding, LordaNoBinding.class);
         Preconditions.checkBuilderRequirement(parentComponent, LordaNoBuilder.ParentComponent.class);
         return new LordaNoComponentContract(parentComponent, params, listener, view, binding);
      }
   }
}
