/*
 * Wires the CalneVik container's dependency graph. A caller takes a Builder from builder(), sets
 * the interactor, view, binding and parent dependencies, and build creates
 * CalneVikContainerComponentImpl. Its constructor links providers so the router factory draws on
 * the component itself, the given binding and interactor, a swapper factory, modal element and
 * stack factories from the parent, and a BaseViewProvider made from the view and the parent's
 * analytics tracker. Accessors such as analyticsManager forward to the parent, while
 * calneVikContainerRouter and inject read from the constructed providers.
 */
package app.calnevik;

import app.provider.ViewRouterFactory;
import app.provider.ProvidedStackFactory;
import analytics2.AnalyticsTracker;

import appstrings.repo.AppStringRepo;

import app.ui.binding2.CalneVikBinding;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerView;

import app.config.repo.AppConfigRepository;

import app.ui.container.SwapperFactory_Factory;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.flux.InteractorCoroutineExceptionHandler;

import app.language4.LocaleSettings;

import app.resources.BaseViewProvider;

import rib.Presenter;
import rib.PresenterInjector;

import app.provider.StackFactory;

public final class DaggerCalneVikContainerComponent {
    public static CalneVikContainerBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters can be called in any order, and each returns this for chaining. Every value goes
     * through Preconditions.checkNotNull before it is stored, and a later call to the same setter
     * replaces the earlier value.
     */
    public static final class Builder implements CalneVikContainerBuilder.Component.Builder {
        public CalneVikContainerInteractor interactor;
        public CalneVikContainerView view;
        public CalneVikBinding bindView;
        public CalneVikContainerBuilder.Dependencies2 parentComponent;

        @Override
        public Builder bindView(CalneVikBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public Builder interactor(CalneVikContainerInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(CalneVikContainerBuilder.Dependencies2 parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(CalneVikContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CalneVikContainerBuilder.Component build() {
            // All four values must be set before build. Each is checked with
            // checkBuilderRequirement against its type, and the component is created from them
            // only after those checks.
            Preconditions.checkBuilderRequirement(interactor, CalneVikContainerInteractor.class);
            Preconditions.checkBuilderRequirement(view, CalneVikContainerView.class);
            Preconditions.checkBuilderRequirement(bindView, CalneVikBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, CalneVikContainerBuilder.Dependencies2.class);
            return new CalneVikContainerComponentImpl(parentComponent, interactor, view, bindView);
        }
    }

    /**
     * Unlike the alert, this presenter is not the view. It comes from the module through
     * CalneVikPresenterFactory.
     */
    public static final class CalneVikContainerComponentImpl implements app.di4.AppComponentPassThrough, CalneVikContainerBuilder.Component {
        /**
         * The forwarding accessors and the three nested providers read from this on each call
         * rather than keeping a value.
         */
        public final CalneVikContainerBuilder.Dependencies2 parentComponent;
        public final Provider<Presenter> presenterProvider;
        /**
         * These raw Factory fields hold instance factories. The raw types let them be passed where
         * the router factory's constructor expects typed providers.
         */
        public final Factory componentProvider;
        public final Factory bindViewProvider;
        public final Factory interactorProvider;
        public final ViewRouterFactory modalElemFactoryProvider;
        public final StackFactoryProvider stackFactoryProvider;
        public final Provider<BaseViewProvider> baseViewProvider;
        public final Provider<CalneVikContainerRouter> routerProvider;

        @Override
        public void inject(CalneVikContainerInteractor interactor) {
            // Takes the presenter from presenterProvider and hands it to
            // PresenterInjector.injectPresenter for the interactor given here, which need not be
            // the one given to the builder.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        public CalneVikContainerComponentImpl(CalneVikContainerBuilder.Dependencies2 parentComponent, CalneVikContainerInteractor interactor,
                CalneVikContainerView view, CalneVikBinding bindView) {
            this.parentComponent = parentComponent;
            // CalneVikPresenterFactory calls the module each time. The DoubleCheck
            // wrapper is what keeps it to one presenter per component.
            presenterProvider = DoubleCheck.provider(CalneVikPresenterFactory.create());
            // The component hands itself out before its constructor has finished. In this class,
            // routerProvider.get, which reads it, runs only from calneVikContainerRouter, after
            // construction.
            componentProvider = InstanceFactory.create(this);
            bindViewProvider = InstanceFactory.create(bindView);
            interactorProvider = InstanceFactory.create(interactor);
            // Wraps a provider of the parent's viewElemFactory in ViewRouterFactory. The router
            // factory receives the result as its ModalElemFactory provider.
            modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
            stackFactoryProvider = new StackFactoryProvider(parentComponent);
            // The view is fixed for each component. The analytics tracker is fetched from the
            // parent through AnalyticsManagerProvider only when this provider is resolved.
            baseViewProvider = DoubleCheck.provider(CalneVikContainerViewFactory.create(InstanceFactory.create(view), new AnalyticsManagerProvider(parentComponent)));
            // Assigned last because it takes every other provider. Java's definite-assignment
            // rules for final fields require each one to be set before its simple name is read
            // here. SwapperFactory_Factory.create() is the only input taken from neither the
            // parent nor the builder.
            routerProvider = DoubleCheck.provider(CalneVikRouterFactory.create(componentProvider, bindViewProvider, interactorProvider, SwapperFactory_Factory.create(), modalElemFactoryProvider, stackFactoryProvider, baseViewProvider));
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            // Each forwarding accessor asks the parent again and passes the answer through
            // checkNotNullFromComponent, so this component keeps none of these values.
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public AppConfigRepository appConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
        }
        /**
         * Returns the parent itself. This compiles only because Dependencies2 is assignable to
         * AppComponent.
         */
        @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

        @Override
        public AppStringRepo appStringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public CalneVikContainerRouter calneVikContainerRouter() {
            // Resolves the router through routerProvider. That provider in turn resolves the
            // component, binding, interactor, swapper, modal element, stack and view inputs.
            return routerProvider.get();
        }

        /**
         * The three nested provider classes, this one, StackFactoryProvider and
         * AnalyticsManagerProvider, each call the parent on every get and pass the result through
         * checkNotNullFromComponent.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final CalneVikContainerBuilder.Dependencies2 parentComponent;

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(CalneVikContainerBuilder.Dependencies2 parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final CalneVikContainerBuilder.Dependencies2 parentComponent;

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
            }

            public StackFactoryProvider(CalneVikContainerBuilder.Dependencies2 parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final CalneVikContainerBuilder.Dependencies2 parentComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(CalneVikContainerBuilder.Dependencies2 parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
