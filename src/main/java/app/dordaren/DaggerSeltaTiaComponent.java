/*
 * Assembles one SeltaTia component in two steps: Builder collects five objects and checks that all
 * are present, then SeltaTiaComponentImpl links them into providers. The view, params, listener
 * and parent component feed the shared interactor, which the presenting interactor wraps. The
 * router then takes the component itself, the view binding, that presenting interactor, a modal
 * element factory and a base view provider. Objects the parent exposes are read lazily through the
 * two nested providers.
 */
package app.dordaren;

import app.provider.ViewRouterFactory;
import app.provider.ProvidedStackFactory;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import app.seltatia.OtherItemsListener;
import app.seltatia.SeltaTiaParams;
import app.session2.PopupListener;
import app.ui.binding2.SeltaTiaViewBinding;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.view.SeltaTiaView;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor;

/**
 * Wires one SeltaTia component from five caller-supplied objects plus what the parent
 * component exposes. The router and both interactors are first built when router() is called.
 */
public final class DaggerSeltaTiaComponent {
    /**
     * Returns an empty Builder, and every setter must be called before build(), in any order.
     */
    public static SeltaTiaBuilder.SeltaTiaComponent.ParentMarker builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once, and calling a setter twice keeps the last value.
     */
    public static final class Builder implements SeltaTiaBuilder.SeltaTiaComponent.ParentMarker {
        public SeltaTiaParams params;
        public OtherItemsListener listener;
        public SeltaTiaView view;
        public SeltaTiaViewBinding bindView;
        public SeltaTiaBuilder.ParentComponent parentComponent;

        @Override
        public Builder bindView(SeltaTiaViewBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public Builder listener(OtherItemsListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public Builder params(SeltaTiaParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(SeltaTiaBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(SeltaTiaView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws if its setter was never called, so a missing input
         * fails here rather than later inside a provider. The checks run in order, so when several
         * inputs are missing the params error is the one reported.
         */
        @Override
        public SeltaTiaBuilder.SeltaTiaComponent build() {
            Preconditions.checkBuilderRequirement(params, SeltaTiaParams.class);
            Preconditions.checkBuilderRequirement(listener, OtherItemsListener.class);
            Preconditions.checkBuilderRequirement(view, SeltaTiaView.class);
            Preconditions.checkBuilderRequirement(bindView, SeltaTiaViewBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, SeltaTiaBuilder.ParentComponent.class);
            return new SeltaTiaComponentImpl(parentComponent, params, listener, view, bindView);
        }
    }

    /**
     * Holds one provider per dependency in final fields filled by the constructor, and router() is
     * the only way objects leave it.
     */
    public static final class SeltaTiaComponentImpl implements SeltaTiaBuilder.SeltaTiaComponent {
        public final Factory viewProvider;
        public final Provider<PopupListener> presenterProvider;
        public final Factory componentProvider;
        public final Factory bindViewProvider;
        public final Factory parentComponentProvider;
        public final Factory paramsProvider;
        public final Provider<SeltaTiaInteractor> sharedInteractorProvider;
        public final PresentingInteractorFactory interactorProvider;
        public final ViewRouterFactory modalElemFactoryProvider;
        public final Provider<BaseViewProvider> baseViewProvider;
        public final Provider<SeltaTiaRouter> routerProvider;

        /**
         * Injects the view, which acts as presenter, into an interactor built outside this
         * component, reading the same presenter provider that the presenting interactor uses.
         */
        @Override
        public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor interactor) {
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        public SeltaTiaComponentImpl(SeltaTiaBuilder.ParentComponent parentComponent,
                SeltaTiaParams params, OtherItemsListener listener, SeltaTiaView view,
                SeltaTiaViewBinding bindView) {
            // Providers are created in dependency order, because each create call reads fields
            // assigned above it. Moving a line below its first user would not compile, since a
            // final field would be read before it is assigned.
            viewProvider = InstanceFactory.create(view);
            // The view itself serves as the presenter.
            presenterProvider = DoubleCheck.provider(viewProvider);
            // Through this provider the component hands itself to the router.
            componentProvider = InstanceFactory.create(this);
            bindViewProvider = InstanceFactory.create(bindView);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            paramsProvider = InstanceFactory.create(params);
            // The listener is wrapped only here and kept in no field. DoubleCheck makes every
            // get() on this provider return the interactor built on the first call.
            sharedInteractorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, viewProvider,
                    paramsProvider, InstanceFactory.create(listener)));
            // This provider is not wrapped, so each get() yields a new presenting interactor
            // around the one shared interactor.
            interactorProvider = PresentingInteractorFactory.create(sharedInteractorProvider, presenterProvider);
            modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
            baseViewProvider = DoubleCheck.provider(ViewProviderFactory.create(viewProvider,
                    new AnalyticsManagerProvider(parentComponent)));
            // The router is cached, so the first router() call builds the graph and later calls
            // return that same router. Building it calls interactorProvider once.
            routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, bindViewProvider,
                    interactorProvider, modalElemFactoryProvider, baseViewProvider));
        }

        @Override
        public SeltaTiaRouter router() {
            return routerProvider.get();
        }

        /**
         * Reads the parent's view element factory on each get(), and checkNotNullFromComponent
         * throws if the parent returns null.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final SeltaTiaBuilder.ParentComponent parentComponent;

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(SeltaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        /**
         * Follows the same pattern for the parent's analytics tracker, which goes to the base view
         * provider.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final SeltaTiaBuilder.ParentComponent parentComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(SeltaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
