package cancel.trip.di;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import app.ui.binding2.CancelTripBinding;

import app.canceltrip.ui.CancelTripPresenter;

import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.uber.rib.core.Interactor_MembersInjector;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;

public final class CancelTripComponent {
    public static CancelTripBuilder.CancelTripBuilderComponent.Builder builder() {
        return new CancelTripComponentBuilder();
    }

    /**
     * Collects the four inputs. All are required, and each setter rejects null at once rather than
     * at build().
     */
    public static final class CancelTripComponentBuilder implements CancelTripBuilder.CancelTripBuilderComponent.Builder {
        public CancelTripBinding bindView;
        public CancelTripInteractor interactor;
        public CancelTripBuilder.CancelTripDependency parentComponent;
        public CancelTripView view;

        @Override
        public CancelTripComponentBuilder bindView(CancelTripBinding bindViewProvider) {
            this.bindView = Preconditions.checkNotNull(bindViewProvider);
            return this;
        }

        @Override
        public CancelTripComponentBuilder interactor(CancelTripInteractor interactorProvider) {
            this.interactor = Preconditions.checkNotNull(interactorProvider);
            return this;
        }

        @Override
        public CancelTripComponentBuilder parentComponent(CancelTripBuilder.CancelTripDependency parentComponentProvider) {
            this.parentComponent = Preconditions.checkNotNull(parentComponentProvider);
            return this;
        }

        @Override
        public CancelTripComponentBuilder view(CancelTripView viewProvider) {
            this.view = Preconditions.checkNotNull(viewProvider);
            return this;
        }

        @Override
        public CancelTripBuilder.CancelTripBuilderComponent build() {
            // Each check throws naming the missing type, so calling build() before all four
            // setters fails here.
            Preconditions.checkBuilderRequirement(this.interactor, CancelTripInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, CancelTripView.class);
            Preconditions.checkBuilderRequirement(this.bindView, CancelTripBinding.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, CancelTripBuilder.CancelTripDependency.class);
            return new CancelTripComponentImpl(this.parentComponent, this.interactor, this.view, this.bindView);
        }
    }

    public static final class CancelTripComponentImpl implements CancelTripBuilder.CancelTripBuilderComponent {
        public final Factory self;
        public final Provider<BaseViewProvider> cancelTripViewProvider;
        public final Factory view;
        public final Provider<CancelTripPresenter> presenterProvider;
        public final Factory bindView;
        public final Factory interactor;
        public final ViewRouterFactory viewElemFactory;
        public final Provider<CancelTripRouter> routerProvider;

        /**
         * Order matters: every factory must exist before the provider that wraps it. self,
         * bindView, interactor, viewElemFactory and cancelTripViewProvider must all be set before
         * routerProvider.
         */
        public CancelTripComponentImpl(CancelTripBuilder.CancelTripDependency parentComponent, CancelTripInteractor interactorInstance, CancelTripView viewInstance, CancelTripBinding bindViewInstance) {
            this.self = InstanceFactory.create(this);
            this.view = InstanceFactory.create(viewInstance);
            // The view instance itself is the presenter, so CancelTripView has to be usable as a
            // CancelTripPresenter.
            this.presenterProvider = DoubleCheck.provider(this.view);
            this.bindView = InstanceFactory.create(bindViewInstance);
            this.interactor = InstanceFactory.create(interactorInstance);
            this.viewElemFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
            // Cached, so the router and any later caller share one BaseViewProvider. The tracker
            // is read from the parent when it is first built.
            this.cancelTripViewProvider = DoubleCheck.provider(CancelTripViewProviderFactory.create(this.view, new AnalyticsManagerProvider(parentComponent)));
            // Cached: cancelTripRouter() returns one router for the life of this component.
            this.routerProvider = DoubleCheck.provider(CancelTripRouterFactory.create(this.self, this.bindView, this.interactor, this.viewElemFactory, this.cancelTripViewProvider));
        }

        @Override
        public void inject(CancelTripInteractor cancelTripInteractor) {
            // Hands the interactor the view-backed presenter; repeated calls inject the same
            // instance.
            Interactor_MembersInjector.injectPresenter(cancelTripInteractor, this.presenterProvider.get());
        }

        @Override
        public CancelTripRouter cancelTripRouter() {
            return this.routerProvider.get();
        }

        /**
         * Reads the tracker from the parent on each get(), with no caching of its own; a null from
         * the parent throws.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final CancelTripBuilder.CancelTripDependency parentComponent;

            public AnalyticsManagerProvider(CancelTripBuilder.CancelTripDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final CancelTripBuilder.CancelTripDependency parentComponent;

            public ViewElemFactoryProvider(CancelTripBuilder.CancelTripDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }
    }
}
