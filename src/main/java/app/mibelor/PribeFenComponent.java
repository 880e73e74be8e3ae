/*
 * Assembles the dependency graph for the PribeFen bottom sheet. A builder collects params,
 * listener, view, sheet binding and parent component, and build hands them to the impl, whose
 * constructor turns them into providers. Two interactor types take part: PribeFenInteractorFactory
 * supplies the shared one, and PribeFenInteractorInjector wraps it in the platform type and
 * injects the presenter. The router is built from that wrapped interactor. The analytics tracker
 * and element factory come from the parent component through small provider classes.
 */
package app.mibelor;

import analytics2.AnalyticsTracker;

import app.feedback2.FeedbackInteractor;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.pribefen.PribeFenListener;
import app.pribefen.PribeFenParams;
import app.ui.binding2.PribeFenBottomSheetBinding;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.view.PribeFenView;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor;

public final class PribeFenComponent {
   /**
    * Each call returns a new builder, so values set on one builder never reach another.
    */
   public static PribeFenBuilder.PribeFenComponent.Builder builder() {
      return new PribeFenComponent.PribeFenComponentBuilder();
   }

   public static final class PribeFenComponentBuilder implements PribeFenBuilder.PribeFenComponent.Builder {
      public PribeFenParams params;
      public PribeFenBuilder.ParentComponent parentComponent;
      public PribeFenView view;
      public PribeFenBottomSheetBinding bindView;
      public PribeFenListener listener;

      /**
       * Each setter stores its value after the null check and returns the builder for chaining.
       * Calling a setter twice keeps the last value.
       */
      public PribeFenComponent.PribeFenComponentBuilder bindView(PribeFenBottomSheetBinding bindView) {
         this.bindView = Preconditions.checkNotNull(bindView);
         return this;
      }

      public PribeFenComponent.PribeFenComponentBuilder listener(PribeFenListener listener) {
         this.listener = Preconditions.checkNotNull(listener);
         return this;
      }

      public PribeFenComponent.PribeFenComponentBuilder params(PribeFenParams params) {
         this.params = Preconditions.checkNotNull(params);
         return this;
      }

      public PribeFenComponent.PribeFenComponentBuilder parentComponent(PribeFenBuilder.ParentComponent parentComponent) {
         this.parentComponent = Preconditions.checkNotNull(parentComponent);
         return this;
      }

      public PribeFenComponent.PribeFenComponentBuilder view(PribeFenView view) {
         this.view = Preconditions.checkNotNull(view);
         return this;
      }

      /**
       * All five values must be set before build. They are checked in the order params, listener,
       * view, binding, parent component.
       */
      public PribeFenBuilder.PribeFenComponent build() {
         Preconditions.checkBuilderRequirement(this.params, PribeFenParams.class);
         Preconditions.checkBuilderRequirement(this.listener, PribeFenListener.class);
         Preconditions.checkBuilderRequirement(this.view, PribeFenView.class);
         Preconditions.checkBuilderRequirement(this.bindView, PribeFenBottomSheetBinding.class);
         Preconditions.checkBuilderRequirement(this.parentComponent, PribeFenBuilder.ParentComponent.class);
         return new PribeFenComponent.PribeFenComponentImpl(this.parentComponent, this.params, this.listener, this.view, this.bindView);
      }
   }

   public static final class PribeFenComponentImpl implements PribeFenBuilder.PribeFenComponent {
      public final Factory parentComponentInstance;
      public final Factory bindViewInstance;
      public final Provider<FeedbackInteractor> presenterProvider;
      public final PribeFenInteractorInjector interactorPresenterFactory;
      public final ViewRouterFactory viewElemFactory;
      public final Provider<BaseViewProvider> viewProvider;
      public final Factory paramsInstance;
      public final Provider<PribeFenInteractor> interactorFactory;
      public final Factory selfInstance;
      public final Provider<PribeFenRouter> routerProvider;
      public final Factory viewInstance;

      @Override
      public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor interactor) {
         // This parameter is the platform PribeFenInteractor, not the imported shared one. Because
         // presenterProvider wraps viewInstance, the view is what it receives as its presenter.
         PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
      }

      @Override
      public PribeFenRouter pribeFenRouter() {
         return this.routerProvider.get();
      }

      public PribeFenComponentImpl(PribeFenBuilder.ParentComponent parentComponent, PribeFenParams params, PribeFenListener listener, PribeFenView view, PribeFenBottomSheetBinding bindView) {
         // Order matters here: viewInstance and the instance factories must exist before the
         // interactor, view provider and router providers that read them.
         this.viewInstance = InstanceFactory.create(view);
         this.presenterProvider = DoubleCheck.provider(this.viewInstance);
         this.selfInstance = InstanceFactory.create(this);
         this.bindViewInstance = InstanceFactory.create(bindView);
         this.parentComponentInstance = InstanceFactory.create(parentComponent);
         this.paramsInstance = InstanceFactory.create(params);
         // The listener's instance factory is not kept in a field, because only the interactor
         // factory reads it.
         this.interactorFactory = DoubleCheck.provider(PribeFenInteractorFactory.create(this.parentComponentInstance, this.viewInstance, this.paramsInstance, InstanceFactory.create(listener)));
         // The injector is not wrapped. Each of its get calls constructs a new platform interactor
         // and injects the presenter into it.
         this.interactorPresenterFactory = PribeFenInteractorInjector.create(this.interactorFactory, this.presenterProvider);
         this.viewElemFactory = ViewRouterFactory.create(new PribeFenComponent.PribeFenComponentImpl.PribeFenViewElemFactoryProvider(parentComponent));
         this.viewProvider = DoubleCheck.provider(PribeFenViewProviderFactory.create(this.viewInstance, new PribeFenComponent.PribeFenComponentImpl.PribeFenAnalyticsManagerProvider(parentComponent)));
         // The router provider is built last because it takes every provider made above, including
         // the injector instead of the shared interactor.
         this.routerProvider = DoubleCheck.provider(PribeFenRouterFactory.create(this.selfInstance, this.bindViewInstance, this.interactorPresenterFactory, this.viewElemFactory, this.viewProvider));
      }

      public static final class PribeFenAnalyticsManagerProvider implements Provider<AnalyticsTracker> {
         public final PribeFenBuilder.ParentComponent parentComponent;

         public PribeFenAnalyticsManagerProvider(PribeFenBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
         }

         @Override
         public AnalyticsTracker get() {
            // The parent is asked again on each get, and the answer passes through
            // checkNotNullFromComponent.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
         }
      }

      public static final class PribeFenViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
         public final PribeFenBuilder.ParentComponent parentComponent;

         public PribeFenViewElemFactoryProvider(PribeFenBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
         }

         @Override
         public ProvidedStackFactory get() {
            // This asks the parent for its element factory on every get, and ViewRouterFactory
            // wraps this provider in the constructor.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
         }
      }
   }
}
