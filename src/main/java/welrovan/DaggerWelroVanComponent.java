package welrovan;

import app.provider.StackFactory;

import com.zenrevan.android.customerapp.root.welrovan.WelroVanInteractor;
import com.zenrevan.android.customerapp.root.welrovan.WelroVanView;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerWelroVanComponent {

    /**
     * Providers are wired in Builder.build. The DoubleCheck wrappers make the presenter and router
     * single instances per component.
     */
    public static final class WelroVanComponentImpl implements WelroVanBuilder.Component {

        @Override
        public void inject(WelroVanInteractor welroVanInteractor) {
            // Hands the interactor its presenter, which is the view given to the builder.
            PresenterInjector.injectPresenter(welroVanInteractor, this.presenterProvider.get());
        }

        @Override
        public ScheduledMaintenanceRouter scheduledMaintenanceRouter() {
            return this.routerProvider.get();
        }

        public WelroVanBuilder.ParentDependency parentComponent;
        public Factory view;
        public Provider<WelroVanView> presenterProvider;
        public Provider<ScheduledMaintenanceRouter> routerProvider;
    }

    public static final class Builder implements WelroVanBuilder.Component.Builder {
        public WelroVanBuilder.ParentDependency parentComponent;
        public WelroVanInteractor interactor;
        public WelroVanView view;

        @Override
        public Builder interactor(WelroVanInteractor welroVanInteractor) {
            this.interactor = Preconditions.checkNotNull(welroVanInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(WelroVanBuilder.ParentDependency parentDependency) {
            this.parentComponent = Preconditions.checkNotNull(parentDependency);
            return this;
        }

        @Override
        public Builder view(WelroVanView welroVanView) {
            this.view = Preconditions.checkNotNull(welroVanView);
            return this;
        }

        @Override
        public WelroVanBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, WelroVanInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, WelroVanView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, WelroVanBuilder.ParentDependency.class);
            final WelroVanInteractor welroVanInteractor = this.interactor;
            final WelroVanView welroVanView = this.view;
            final WelroVanComponentImpl component = new WelroVanComponentImpl();
            component.parentComponent = this.parentComponent;
            // The view itself serves as the presenter.
            component.presenterProvider = DoubleCheck.provider(component.view = InstanceFactory.create(welroVanView));
            component.routerProvider = DoubleCheck.provider(new Provider<ScheduledMaintenanceRouter>() {
                @Override
                public ScheduledMaintenanceRouter get() {
                    // The router takes the stack factory from the parent, as the module's router() asks.
                    StackFactory stackFactory = Preconditions.checkNotNullFromComponent(component.parentComponent.stackFactory());
                    return Preconditions.checkNotNullFromProvides(WelroVanBuilder.Module.router(component, welroVanView, stackFactory, welroVanInteractor));
                }
            });
            return component;
        }
    }

    public static WelroVanBuilder.Component.Builder builder() {
        return new Builder();
    }
}
