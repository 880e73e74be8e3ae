package calnotor;

import analytics2.AnalyticsTracker;

import app.provider.ElemWrapperFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.ErrorBlockerBinding;

import com.zenrevan.android.customerapp.loggedin.booking.calnotor.CalnoTorInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.calnotor.CalnoTorView;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Preconditions;
import inject.Provider;

public final class DaggerCalnoTorBuilder_CalnoTorComponent {

    /**
     * Providers are wired in Builder.build. The PerView bindings, the view provider and the
     * router, are DoubleCheck wrapped: one of each per component.
     */
    public static final class CalnoTorComponentImpl implements CalnoTorBuilder.CalnoTorComponent {

        @Override
        public void inject(CalnoTorInteractor calnoTorInteractor) {
            // Hands the interactor its presenter, which is the view given to the builder.
            PresenterInjector.injectPresenter(calnoTorInteractor, this.view);
        }

        @Override
        public CalnoTorRouter calnoTorRouter() {
            return this.routerProvider.get();
        }

        public CalnoTorView view;
        public Provider<BaseViewProvider> viewProviderProvider;
        public Provider<CalnoTorRouter> routerProvider;
    }

    public static final class Builder implements CalnoTorBuilder.CalnoTorComponent.ComponentBuilder {
        public CalnoTorBuilder.CalnoTorDependencies parentComponent;
        public CalnoTorView view;
        public ErrorBlockerBinding bindView;
        public CalnoTorInteractor interactor;

        public Builder parentComponent(CalnoTorBuilder.CalnoTorDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public Builder view(CalnoTorView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder bindView(ErrorBlockerBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        public Builder interactor(CalnoTorInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        public CalnoTorBuilder.CalnoTorComponent build() {
            Preconditions.checkBuilderRequirement(this.parentComponent, CalnoTorBuilder.CalnoTorDependencies.class);
            Preconditions.checkBuilderRequirement(this.view, CalnoTorView.class);
            Preconditions.checkBuilderRequirement(this.bindView, ErrorBlockerBinding.class);
            Preconditions.checkBuilderRequirement(this.interactor, CalnoTorInteractor.class);
            final CalnoTorBuilder.CalnoTorDependencies parent = this.parentComponent;
            final ErrorBlockerBinding binding = this.bindView;
            final CalnoTorInteractor calnoTorInteractor = this.interactor;
            final CalnoTorComponentImpl component = new CalnoTorComponentImpl();
            component.view = this.view;
            component.viewProviderProvider = DoubleCheck.provider(new Provider<BaseViewProvider>() {
                @Override
                public BaseViewProvider get() {
                    AnalyticsTracker analyticsManager = Preconditions.checkNotNullFromComponent(parent.analyticsManager());
                    return Preconditions.checkNotNullFromProvides(CalnoTorBuilder.CalnoTorModule.viewProvider(component.view, analyticsManager));
                }
            });
            component.routerProvider = DoubleCheck.provider(new Provider<CalnoTorRouter>() {
                @Override
                public CalnoTorRouter get() {
                    // The parent's view element factory is asked for only when the router is made.
                    ElemWrapperFactory screenFactory = ScreenFactory.newInstance(Preconditions.checkNotNullFromComponent(parent.viewElemFactory()));
                    return Preconditions.checkNotNullFromProvides(CalnoTorBuilder.CalnoTorModule.router(component, binding, calnoTorInteractor, screenFactory, component.viewProviderProvider.get()));
                }
            });
            return component;
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
