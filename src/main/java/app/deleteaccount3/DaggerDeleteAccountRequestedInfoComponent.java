/*
 * Assembles the delete-account requested-info screen from a parent component plus three caller
 * values: params, a back-tap listener and the view. The Builder collects these, and build() checks
 * that all four are present before creating ComponentImpl, whose constructor wires every provider.
 * The shared interactor is made from the parent, presenter, params and listener. A wrapping
 * interactor is built around it and given the presenter. The router is then built from the
 * component itself, the view, the wrapping interactor, the parent's stack factories and a view
 * provider that also uses the parent's analytics tracker.
 */
package app.deleteaccount3;

import analytics2.AnalyticsTracker;
import app.backnav.BackTapListener;
import app.backnav.DeleteAccountRequestedInfoParams;
import Ys.DeleteAccountPresenter;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerDeleteAccountRequestedInfoComponent {
    /**
     * Each call returns a fresh, empty Builder, so values set on one builder never leak into
     * another.
     */
    public static DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent.ComponentBuilder builder() {
        return new Builder();
    }

    public static final class Builder implements DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent.ComponentBuilder {
        public DeleteAccountRequestedInfoParams params;

        public DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent;

        public BackTapListener listener;

        public DeleteAccountRequestedInfoView view;

        @Override
        public Builder listener(BackTapListener listener) {
            // Each setter rejects null at once, so a null argument fails here rather than at
            // build().
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public Builder params(DeleteAccountRequestedInfoParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(DeleteAccountRequestedInfoView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent build() {
            // All four values are required and are checked in this order, so a builder missing
            // both params and view reports params.
            Preconditions.checkBuilderRequirement(params, DeleteAccountRequestedInfoParams.class);
            Preconditions.checkBuilderRequirement(listener, BackTapListener.class);
            Preconditions.checkBuilderRequirement(view, DeleteAccountRequestedInfoView.class);
            Preconditions.checkBuilderRequirement(parentComponent, DeleteAccountRequestedInfoBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, params, listener, view);
        }
    }

    /**
     * Every provider is a final field set in the constructor; no interactor, view provider or
     * router is created until router() or a provider's get is called.
     */
    public static final class ComponentImpl implements DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent {
        public final RouterControllerFactory routerDependencies;

        public final Provider<com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor> injectedInteractorProvider;

        public final Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor> interactorProvider;

        public final Factory parentComponentProvider;

        public final Provider<DeleteAccountRequestedInfoRouter> routerProvider;

        public final Factory componentProvider;

        public final Provider<BaseViewProvider> viewModelProvider;

        public final Provider<DeleteAccountPresenter> viewProvider;

        public final Factory view;

        public final Factory paramsProvider;

        public ComponentImpl(DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent, DeleteAccountRequestedInfoParams params,
                BackTapListener listener, DeleteAccountRequestedInfoView view) {

            // The view's instance factory serves two roles: it feeds the router and view-provider
            // factories as the view, and through viewProvider it also supplies the presenter.
            this.view = InstanceFactory.create(view);

            // Because this wraps the view factory, the presenter given to both interactors is the
            // same view object that was passed to the builder.
            this.viewProvider = DoubleCheck.provider(this.view);

            // The component exposes itself as a provider; the router factory reads it only when
            // the router is requested, after this constructor has finished.
            this.componentProvider = InstanceFactory.create(this);

            this.parentComponentProvider = InstanceFactory.create(parentComponent);

            this.paramsProvider = InstanceFactory.create(params);

            // The shared interactor's provider must exist before the wrapping interactor's
            // provider below, which takes it as input; the listener is wrapped inline because
            // nothing else uses it.
            this.interactorProvider = DoubleCheck.provider(InteractorProviderFactory.create(parentComponentProvider, viewProvider, paramsProvider, InstanceFactory.create(listener)));

            // The router is given this wrapping interactor, which already holds its presenter, not
            // the shared one.
            this.injectedInteractorProvider = DoubleCheck.provider(InteractorMembersInjectingFactory.create(interactorProvider, viewProvider));

            // Combines the parent's view-element and stack factories; the router factory uses this
            // as its ScreenStackFactory source.
            this.routerDependencies = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));

            this.viewModelProvider = DoubleCheck.provider(ViewProviderFactory.create(this.view, new AnalyticsManagerProvider(parentComponent)));

            // Must come after every provider it consumes: the component, view, wrapping
            // interactor, stack factories and view provider.
            this.routerProvider = DoubleCheck.provider(RouterProviderFactory.create(componentProvider, this.view, injectedInteractorProvider, routerDependencies, viewModelProvider));

        }

        @Override
        public DeleteAccountRequestedInfoRouter router() {
            // The first call triggers construction of the router and, through it, of the
            // interactors and view provider it depends on.
            return routerProvider.get();
        }

        @Override
        public void inject(com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor interactor) {
            // Sets the presenter on an interactor created elsewhere, using the same view-backed
            // presenter that the wrapping interactor receives.
            PresenterInjector.injectPresenter(interactor, viewProvider.get());
        }

        /**
         * This and the two providers below forward to one parent method on every get, keep no
         * cache of their own, and reject a null answer from the parent.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent;

            public ViewElemFactoryProvider(
            DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent;

            public StackFactoryProvider(
            DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent;

            public AnalyticsManagerProvider(
            DeleteAccountRequestedInfoBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }
    }
}
