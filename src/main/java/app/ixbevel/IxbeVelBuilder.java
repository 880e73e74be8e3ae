/*
 * Assembles the dependency graph for the IxbeVel screen. ComponentBuilder collects the interactor,
 * view, binding and parent component, and rejects nulls as they are set. build() then checks that
 * all four were supplied before handing them to IxbeVelComponentImpl. The component wraps each
 * supplied object in a provider and asks the parent component for the analytics tracker and view
 * element factory only when those are needed. It chains these into cached providers for a view
 * provider and the router. Callers build the component, call inject on the interactor to give it
 * its presenter, and ask ixbeVelRouter for the router.
 */
package app.ixbevel;

import analytics2.AnalyticsTracker;
import rib.PresenterInjector;
import app.ui.binding2.IxbeVelBinding;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelView;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import tripdetailsui.IxbeVelPresenter;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;

public final class IxbeVelBuilder {

    /**
     * Factory method for building dagger component.
     */
    public static IxbeVelBuilder2.IxbeVelComponent.Builder builder() {
        // The returned builder starts with every field unset, so all four setters must be called
        // before build() or build() fails.
        return new ComponentBuilder();
    }

    /**
     * Each interface method forwards to a set* method that returns the concrete ComponentBuilder,
     * so a chain can mix either style.
     */
    public static final class ComponentBuilder implements IxbeVelBuilder2.IxbeVelComponent.Builder {
        public IxbeVelBinding bindView;

        public IxbeVelInteractor interactor;

        public IxbeVelBuilder2.IxbeVelParentComponent parentComponent;

        public IxbeVelView view;

        public IxbeVelBuilder2.IxbeVelComponent.Builder bindView(IxbeVelBinding binding) {
            return setBindView(binding);
        }

        public IxbeVelBuilder2.IxbeVelComponent.Builder interactor(IxbeVelInteractor ixbeVelInteractor) {
            return setInteractor(ixbeVelInteractor);
        }

        public IxbeVelBuilder2.IxbeVelComponent.Builder parentComponent(IxbeVelBuilder2.IxbeVelParentComponent ixbeVelParentComponent) {
            return setParentComponent(ixbeVelParentComponent);
        }

        public IxbeVelBuilder2.IxbeVelComponent.Builder view(IxbeVelView ixbeVelView) {
            return setView(ixbeVelView);
        }

        /**
         * checkNotNull rejects a null argument at once, so a missing value fails at the call that
         * passed it rather than later in build(); calling a setter twice keeps the last value.
         */
        public ComponentBuilder setBindView(IxbeVelBinding binding) {
            this.bindView = Preconditions.checkNotNull(binding);
            return this;
        }

        public ComponentBuilder setInteractor(IxbeVelInteractor ixbeVelInteractor) {
            this.interactor = Preconditions.checkNotNull(ixbeVelInteractor);
            return this;
        }

        public ComponentBuilder setParentComponent(IxbeVelBuilder2.IxbeVelParentComponent ixbeVelParentComponent) {
            this.parentComponent = Preconditions.checkNotNull(ixbeVelParentComponent);
            return this;
        }

        public ComponentBuilder setView(IxbeVelView ixbeVelView) {
            this.view = Preconditions.checkNotNull(ixbeVelView);
            return this;
        }

        /**
         * Requirements are checked in this order and the first unset one stops the build, so if
         * both interactor and view are missing, the failure names IxbeVelInteractor.
         */
        public IxbeVelBuilder2.IxbeVelComponent build() {
            Preconditions.checkBuilderRequirement(interactor, IxbeVelInteractor.class);
            Preconditions.checkBuilderRequirement(view, IxbeVelView.class);
            Preconditions.checkBuilderRequirement(bindView, IxbeVelBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, IxbeVelBuilder2.IxbeVelParentComponent.class);
            // The constructor takes the parent component first, unlike the order of the checks
            // above, so keep the argument order matched to its signature when editing.
            return new IxbeVelComponentImpl(parentComponent, interactor, view, bindView);
        }
    }

    public static final class IxbeVelComponentImpl implements IxbeVelBuilder2.IxbeVelComponent {
        public final Factory bindViewProvider;

        public final Factory componentProvider;

        public final Factory interactorProvider;

        /**
         * Built from the view provider, so the presenter handed to the interactor is the view
         * object itself, cached by DoubleCheck.
         */
        public final Provider<IxbeVelPresenter> presenterProvider;

        public final Factory viewProvider;

        public final ViewElemFactoryProvider elemFactory;

        public final ViewRouterFactory routerDependencyProvider;

        public final Provider<BaseViewProvider> viewProvider2;

        public final Provider<IxbeVelRouter> routerProvider;

        public IxbeVelComponentImpl(IxbeVelBuilder2.IxbeVelParentComponent parentComponent, IxbeVelInteractor interactorParam,
                IxbeVelView viewParam, IxbeVelBinding bindViewParam) {


            // The view is wrapped first because both the presenter and the view-provider chains
            // below read from it.
            this.viewProvider = InstanceFactory.create(viewParam);
            this.presenterProvider = DoubleCheck.provider(viewProvider);

            // The component exposes itself as a provider so the router can receive it. The router
            // provider is lazy, so the component reaches the router only on the first
            // ixbeVelRouter call, after this constructor has finished.
            this.componentProvider = InstanceFactory.create(this);

            this.bindViewProvider = InstanceFactory.create(bindViewParam);
            this.interactorProvider = InstanceFactory.create(interactorParam);

            // This provider defers to the parent component on each get, and both the router
            // dependency factory and the screen factory passed to the router are built from it.
            this.elemFactory = new ViewElemFactoryProvider(parentComponent);
            this.routerDependencyProvider = ViewRouterFactory.create(elemFactory);
            // The view provider combines the view with the parent's analytics tracker and is
            // cached, so the router and any later users share one instance.
            this.viewProvider2 = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
            // The six providers go to IxbeVelRouterFactory.create in its parameter order.
            // DoubleCheck makes ixbeVelRouter return the same router on every call.
            this.routerProvider = DoubleCheck.provider(IxbeVelRouterFactory.create(componentProvider, bindViewProvider, interactorProvider, routerDependencyProvider, viewProvider2, ScreenFactory.create(elemFactory)));
        }

        @Override
        public void inject(IxbeVelInteractor ixbeVelInteractor) {
            injectIxbeVelInteractor(ixbeVelInteractor);
        }

        @Override
        public IxbeVelRouter ixbeVelRouter() {
            return routerProvider.get();
        }

        private IxbeVelInteractor injectIxbeVelInteractor(IxbeVelInteractor instance) {
            // Each inject call passes the cached presenter, so injecting several interactors gives
            // them all the same view object as presenter.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        /**
         * Reads the parent's analyticsManager on every get, with no caching. A null from the
         * parent fails here through checkNotNullFromComponent instead of being passed on.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final IxbeVelBuilder2.IxbeVelParentComponent parentComponent;

            public AnalyticsManagerProvider(IxbeVelBuilder2.IxbeVelParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * Like AnalyticsManagerProvider, this asks the parent for viewElemFactory on each get and
         * fails on a null result.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final IxbeVelBuilder2.IxbeVelParentComponent parentComponent;

            public ViewElemFactoryProvider(IxbeVelBuilder2.IxbeVelParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }
        }
    }
}
