/*
 * Assembles the component for this screen. Builder collects four required inputs and null-checks
 * each one. build() then wires them into ComponentImpl through instance factories and
 * DoubleCheck-memoised providers. The router's dependency chain is the component itself, the view,
 * the Compose interactor, a memoised BaseViewProvider, and a RouterControllerFactory. That factory
 * draws viewElemFactory() and stackFactory() from the parent dependencies on demand. ComponentImpl
 * exposes the router and injects the memoised presenter into the Compose interactor. Its fields
 * are filled only by build(), so instances must come from builder().build().
 */
package app.languageselection;

import analytics2.AnalyticsTracker;

import app.language7.LanguageSelectionViewModel;

import app.provider.RouterControllerFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.root.brivozo.composeBase.BrivoZoInteractorCompose;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor;

import rib.PresenterInjector;

import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

public final class DaggerBrivoZoComponent {

    public static final class Builder implements BrivoZoBuilder.ParentComponent.Builder {

        public BrivoZoBuilder.Dependencies parentComponent;

        public BrivoZoInteractorCompose interactorCompose;

        public BrivoZoViewCompose view;

        public BrivoZoInteractor parentInteractor;

        @Override
        public BrivoZoBuilder.ParentComponent build() {
            // Each setter already rejects null, so these checks only fail when a setter was never
            // called before build().
            Preconditions.checkBuilderRequirement(interactorCompose, BrivoZoInteractorCompose.class);
            Preconditions.checkBuilderRequirement(this.parentInteractor, BrivoZoInteractor.class);
            Preconditions.checkBuilderRequirement(view, BrivoZoViewCompose.class);
            Preconditions.checkBuilderRequirement(parentComponent, BrivoZoBuilder.Dependencies.class);
            // Copied into locals so the wiring below reads a fixed snapshot of the builder, even
            // if a setter is called again later.
            BrivoZoBuilder.Dependencies parentComponent = this.parentComponent;
            BrivoZoInteractorCompose interactorCompose = this.interactorCompose;
            BrivoZoViewCompose view = this.view;
            ComponentImpl component = new ComponentImpl();

            // viewFactory wraps the given view. presenterProvider memoises that same factory, so
            // inject() always hands this one view instance to the interactor.
            component.presenterProvider = DoubleCheck.provider(component.viewFactory = InstanceFactory.create(view));
            // The component itself becomes the router's parent-component argument through
            // interactorFactory.
            component.interactorFactory = InstanceFactory.create(component);
            // routerFactory holds the Compose interactor and is passed to the router as its
            // interactor argument.
            component.routerFactory = InstanceFactory.create(interactorCompose);

            // The tracker is read from the parent dependencies on each get(). DoubleCheck on
            // viewProvider means that happens at most once here.
            ComponentImpl.AnalyticsManagerProvider analyticsProvider = new ComponentImpl.AnalyticsManagerProvider(parentComponent);
            component.viewProvider = DoubleCheck.provider(BrivoZoViewProvider.create(component.viewFactory, analyticsProvider));

            ComponentImpl.ViewElemFactoryProvider stackProvider = new ComponentImpl.ViewElemFactoryProvider(parentComponent);
            ComponentImpl.StackFactoryProvider stackFactoryProvider = new ComponentImpl.StackFactoryProvider(parentComponent);
            // Combines the two parent-backed providers into the ScreenStackFactory provider the
            // router needs. Neither provider caches, so each lookup goes back to the parent
            // dependencies.
            RouterControllerFactory viewRouteA = RouterControllerFactory.create(stackProvider, stackFactoryProvider);

            // DoubleCheck makes the router a single instance per component, so every
            // brivoZoRouter() call returns the same router.
            component.routerProvider = DoubleCheck.provider(BrivoZoRouterProvider.create(component.interactorFactory, component.viewFactory, component.routerFactory, component.viewProvider, viewRouteA));
            return component;
        }

        @Override
        public Builder view(BrivoZoViewCompose view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder interactorMP(BrivoZoInteractor parentInteractor) {
            this.parentInteractor = Preconditions.checkNotNull(parentInteractor);
            return this;
        }

        @Override
        public Builder interactor(BrivoZoInteractorCompose interactorCompose) {
            this.interactorCompose = Preconditions.checkNotNull(interactorCompose);
            return this;
        }

        @Override
        public Builder parentComponent(BrivoZoBuilder.Dependencies c) {
            this.parentComponent = Preconditions.checkNotNull(c);
            return this;
        }
    }

    /**
     * Every field is assigned in Builder.build(). Calling brivoZoRouter() or inject() on an
     * instance that did not come from build() fails on a null provider.
     */
    public static final class ComponentImpl implements BrivoZoBuilder.ParentComponent {

        public Factory interactorFactory;

        public Factory viewFactory;

        public Provider<BrivoZoRouter> routerProvider;
        public Factory routerFactory;

        public Provider<BaseViewProvider> viewProvider;

        @Override
        public BrivoZoRouter brivoZoRouter() {
            return routerProvider.get();
        }

        @Override
        public void inject(final BrivoZoInteractorCompose composeInteractor) {
            // presenterProvider is memoised, so repeated inject calls supply the same instance.
            PresenterInjector.injectPresenter(composeInteractor, this.presenterProvider.get());
        }

        public Provider<LanguageSelectionViewModel> presenterProvider;

        /**
         * Goes back to the parent dependencies on each get() with no caching, and throws if
         * viewElemFactory() returns null.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {

            public final BrivoZoBuilder.Dependencies parentComponent;

            public ViewElemFactoryProvider(BrivoZoBuilder.Dependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {

            public final BrivoZoBuilder.Dependencies parentComponent;

            public AnalyticsManagerProvider(BrivoZoBuilder.Dependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Like the other two nested providers, it resolves on every get() and throws if
         * stackFactory() returns null.
         */
        public static final class StackFactoryProvider implements Provider<StackFactory> {

            public final BrivoZoBuilder.Dependencies parentComponent;

            public StackFactoryProvider(BrivoZoBuilder.Dependencies c) {
                this.parentComponent = c;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
            }
        }
    }

    /**
     * Each call returns a fresh Builder, so separate builds yield independent components with
     * their own router instances.
     */
    public static BrivoZoBuilder.ParentComponent.Builder builder() {
        return new Builder();
    }
}
