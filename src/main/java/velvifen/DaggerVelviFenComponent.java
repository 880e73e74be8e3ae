/*
 * Wires a dependency-injection component for a booking screen. A builder collects the interactor,
 * the view and a parent dependency, and checks that all three were given. It then creates the
 * component and fills its providers. The view is wrapped as the presenter, and the router is built
 * from the component, the view and the interactor, each behind a DoubleCheck provider.
 */
package velvifen;

import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenView;

import rib.PresenterInjector;

import app.promotions8.PromoCardView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerVelviFenComponent {

    public static final class VelviFenComponentImpl implements VelviFenBuilder.VelviFenComponent {

        @Override
        public void inject(VelviFenInteractor velviFenInteractor) {
            // Hands the interactor the presenter from presenterProvider, which is the same view
            // instance given to the builder.
            PresenterInjector.injectPresenter(velviFenInteractor, this.presenterProvider.get());
        }

        @Override
        public VelviFenRouter velviFenRouter() {
            // The router comes from routerProvider, which build sets up from the component itself,
            // the view and the interactor.
            return this.routerProvider.get();
        }

        /**
         * These fields are set only in Builder.build, so inject or velviFenRouter on a component
         * made any other way would read null providers.
         */
        public Factory componentProvider;
        public Factory view;
        public Provider<PromoCardView> presenterProvider;
        public Provider<VelviFenRouter> routerProvider;
    }

    public static final class Builder implements VelviFenBuilder.VelviFenComponent.VelviFenComponentBuilder {
        public VelviFenBuilder.VelviFenDependency parentComponent;
        public VelviFenInteractor interactor;
        public VelviFenView view;

        public Builder interactor(VelviFenInteractor velviFenInteractor) {
            this.interactor = Preconditions.checkNotNull(velviFenInteractor);
            return this;
        }

        public Builder parentComponent(VelviFenBuilder.VelviFenDependency velviFenDependency) {
            this.parentComponent = Preconditions.checkNotNull(velviFenDependency);
            return this;
        }

        public Builder view(VelviFenView velviFenView) {
            this.view = Preconditions.checkNotNull(velviFenView);
            return this;
        }

        /**
         * Fails through checkBuilderRequirement if any of the three setters was not called; the
         * setters already reject null arguments.
         */
        public VelviFenBuilder.VelviFenComponent build() {
            Preconditions.checkBuilderRequirement(this.interactor, VelviFenInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, VelviFenView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, VelviFenBuilder.VelviFenDependency.class);
            VelviFenInteractor velviFenInteractor = this.interactor;
            VelviFenView velviFenView = this.view;
            VelviFenComponentImpl component = new VelviFenComponentImpl();
            // The view itself serves as the presenter.
            component.presenterProvider = DoubleCheck.provider(component.view = InstanceFactory.create(velviFenView));
            // The component is wrapped as its own provider so the router factory can receive it,
            // which means this must run after the component exists and before the router factory
            // is created.
            component.componentProvider = InstanceFactory.create(component);
            Factory interactorFactory = InstanceFactory.create(velviFenInteractor);
            // Arguments go in the order component, view, interactor, matching
            // VelviFenRouterFactory.create.
            component.routerProvider = DoubleCheck.provider(VelviFenRouterFactory.create(component.componentProvider, component.view, interactorFactory));
            return component;
        }
    }

    /**
     * Callers set interactor, view and parentComponent on the returned builder, then call build.
     */
    public static VelviFenBuilder.VelviFenComponent.VelviFenComponentBuilder builder() {
        return new Builder();
    }
}
