/*
 * Builds a per-screen dependency graph. The nested builder collects three values and build passes
 * them to the impl constructor, which turns each one into a provider. From the parent component
 * the impl takes only the analytics tracker and the element factory, each read through a small
 * provider class when its get runs. Callers then obtain the router through webviewRouter, and give
 * the interactor its presenter through inject.
 */
package app.fentefen;

import analytics2.AnalyticsTracker;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import app.webview2.WebViewController;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebView;
import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebViewInteractor;

/**
 * Wires the Telvelio web view screen from a parent component plus the view and interactor given
 * to the builder.
 */
public final class TelvelioWebViewComponent {
   /**
    * Each call returns a new builder, so values set on one builder never reach another.
    */
   public static TelvelioWebViewBuilder.TelvelioWebViewComponent.Builder builder() {
      return new TelvelioWebViewComponent.TelvelioWebViewComponentBuilder();
   }

   public static final class TelvelioWebViewComponentBuilder implements TelvelioWebViewBuilder.TelvelioWebViewComponent.Builder {
      public TelvelioWebView view;
      public TelvelioWebViewInteractor interactor;
      public TelvelioWebViewBuilder.ParentComponent parentComponent;

      /**
       * Each setter stores its value after the null check and returns the builder, so calls chain
       * in any order. Calling a setter twice keeps the last value.
       */
      public TelvelioWebViewComponent.TelvelioWebViewComponentBuilder interactor(TelvelioWebViewInteractor interactor) {
         this.interactor = Preconditions.checkNotNull(interactor);
         return this;
      }

      public TelvelioWebViewComponent.TelvelioWebViewComponentBuilder parentComponent(TelvelioWebViewBuilder.ParentComponent parentComponent) {
         this.parentComponent = Preconditions.checkNotNull(parentComponent);
         return this;
      }

      public TelvelioWebViewComponent.TelvelioWebViewComponentBuilder view(TelvelioWebView view) {
         this.view = Preconditions.checkNotNull(view);
         return this;
      }

      /**
       * All three values must be set before build. They are checked in the order interactor, view,
       * parent component, and then passed to the impl.
       */
      public TelvelioWebViewBuilder.TelvelioWebViewComponent build() {
         Preconditions.checkBuilderRequirement(this.interactor, TelvelioWebViewInteractor.class);
         Preconditions.checkBuilderRequirement(this.view, TelvelioWebView.class);
         Preconditions.checkBuilderRequirement(this.parentComponent, TelvelioWebViewBuilder.ParentComponent.class);
         return new TelvelioWebViewComponentImpl(this.parentComponent, this.interactor, this.view);
      }
   }

   public static final class TelvelioWebViewComponentImpl implements TelvelioWebViewBuilder.TelvelioWebViewComponent {
      public final Factory interactorInstance;
      public final Factory selfInstance;
      public final Factory viewInstance;
      public final Provider<BaseViewProvider> viewProvider;
      public final Provider<WebViewController> presenterProvider;
      public final Provider<TelvelioWebViewRouter> routerProvider;
      public final ScreenFactory viewElemFactory;

      @Override
      public void inject(TelvelioWebViewInteractor interactor) {
         // presenterProvider wraps viewInstance, so the presenter handed to the interactor is the
         // view given to the builder.
         PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
      }

      @Override
      public TelvelioWebViewRouter webviewRouter() {
         return this.routerProvider.get();
      }

      public TelvelioWebViewComponentImpl(TelvelioWebViewBuilder.ParentComponent parentComponent, TelvelioWebViewInteractor interactor, TelvelioWebView view) {
         // Order matters here: viewInstance must exist before the presenter, view provider and
         // router providers that read it. The router provider comes last because it takes every
         // other provider.
         this.viewInstance = InstanceFactory.create(view);
         this.presenterProvider = DoubleCheck.provider(this.viewInstance);
         // The component wraps itself so that the router factory can receive this component as its
         // first argument.
         this.selfInstance = InstanceFactory.create(this);
         this.interactorInstance = InstanceFactory.create(interactor);
         // The parent component's element factory is reached through ViewElemFactoryProvider and
         // then wrapped by ScreenFactory before the router factory gets it.
         this.viewElemFactory = ScreenFactory.create(new TelvelioWebViewComponent.TelvelioWebViewComponentImpl.ViewElemFactoryProvider(parentComponent));
         this.viewProvider = DoubleCheck.provider(TelvelioWebViewProviderFactory.create(this.viewInstance, new TelvelioWebViewComponent.TelvelioWebViewComponentImpl.AnalyticsManagerProvider(parentComponent)));
         this.routerProvider = DoubleCheck.provider(TelvelioWebViewRouterFactory.create(this.selfInstance, this.viewInstance, this.interactorInstance, this.viewElemFactory, this.viewProvider));
      }

      public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
         public final TelvelioWebViewBuilder.ParentComponent parentComponent;

         public AnalyticsManagerProvider(TelvelioWebViewBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
         }

         @Override
         public AnalyticsTracker get() {
            // The parent component is asked again on each get, and its answer passes through
            // checkNotNullFromComponent before it enters the graph.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
         }
      }

      public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
         public final TelvelioWebViewBuilder.ParentComponent parentComponent;

         public ViewElemFactoryProvider(TelvelioWebViewBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
         }

         @Override
         public ProvidedStackFactory get() {
            // Like the analytics provider, this asks the parent on every get and sends the result
            // through checkNotNullFromComponent.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
         }
      }
   }
}
