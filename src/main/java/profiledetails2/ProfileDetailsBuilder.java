/*
 * Assembles the dependency graph for the profile details screen. Builder collects the interactor,
 * view and parent component, and rejects nulls as they are set. build() checks that all three were
 * set, then constructs the component from the interactor and view. The component wraps these in
 * providers, uses the view as the cached presenter injected into the interactor, and lazily builds
 * one cached router. That router is returned by profiledetailsRouter.
 */
package profiledetails2;

import rib.PresenterInjector;
import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.composeBase.ProfileDetailsInteractorCompose;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import app.profile.ProfileEvents;

public final class ProfileDetailsBuilder {

    /**
     * Factory method for building dagger component.
     */
    public static ProfileDetailsBuilder2.ProfileDetailsComponent.ProfileDetailsComponentCompanion builder() {
        // The returned builder starts with every field unset, so interactor, view and
        // parentComponent must all be set before build().
        return new Builder();
    }

    public static final class Builder implements ProfileDetailsBuilder2.ProfileDetailsComponent.ProfileDetailsComponentCompanion {
        public ProfileDetailsInteractorCompose interactor;

        public ProfileDetailsBuilder2.ProfileDetailsParentComponent parentComponent;

        public ProfileDetailsViewCompose view;

        public ProfileDetailsBuilder2.ProfileDetailsComponent.ProfileDetailsComponentCompanion interactor(ProfileDetailsInteractorCompose interactor) {
            return setInteractor(interactor);
        }

        public ProfileDetailsBuilder2.ProfileDetailsComponent.ProfileDetailsComponentCompanion parentComponent(ProfileDetailsBuilder2.ProfileDetailsParentComponent parentComponent) {
            return setParentComponent(parentComponent);
        }

        public ProfileDetailsBuilder2.ProfileDetailsComponent.ProfileDetailsComponentCompanion view(ProfileDetailsViewCompose view) {
            return setView(view);
        }

        /**
         * Rejects a null argument at once, so a missing value fails at the call that passed it; a
         * repeated call keeps the last value.
         */
        public Builder setInteractor(ProfileDetailsInteractorCompose interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        public Builder setParentComponent(ProfileDetailsBuilder2.ProfileDetailsParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public Builder setView(ProfileDetailsViewCompose view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Checks run in this order and the first unset value stops the build, so if both view and
         * parent component are missing, the failure names ProfileDetailsViewCompose.
         */
        public ProfileDetailsBuilder2.ProfileDetailsComponent build() {
            Preconditions.checkBuilderRequirement(interactor, ProfileDetailsInteractorCompose.class);
            Preconditions.checkBuilderRequirement(view, ProfileDetailsViewCompose.class);
            Preconditions.checkBuilderRequirement(parentComponent, ProfileDetailsBuilder2.ProfileDetailsParentComponent.class);
            // The component constructor is private, so build() is the only way to create it.
            return new ProfileDetailsComponentImpl(interactor, view);
        }
    }

    public static final class ProfileDetailsComponentImpl implements ProfileDetailsBuilder2.ProfileDetailsComponent {
        public Provider<ProfileEvents> presenterProvider;

        public Factory viewProvider;

        public Factory componentProvider;

        public Provider<ProfileDetailsRouter> routerProvider;

        private ProfileDetailsComponentImpl(ProfileDetailsInteractorCompose interactorParam, ProfileDetailsViewCompose viewParam) {


            this.viewProvider = InstanceFactory.create(viewParam);
            // The presenter is the view object itself, cached by DoubleCheck so every inject call
            // passes the same instance.
            this.presenterProvider = DoubleCheck.provider(viewProvider);

            // The component is handed to the router as a provider. The router provider is lazy, so
            // the component is fully constructed before the router sees it.
            this.componentProvider = InstanceFactory.create(this);

            Factory interactorProvider = InstanceFactory.create(interactorParam);

            // DoubleCheck makes profiledetailsRouter return the same router on every call; the
            // factory beneath it would otherwise make a new one each time.
            this.routerProvider = DoubleCheck.provider(ProfileDetailsRouterFactory.create(componentProvider, viewProvider, interactorProvider));
        }

        @Override
        public void inject(ProfileDetailsInteractorCompose interactor) {
            injectProfileDetailsCompose(interactor);
        }

        @Override
        public ProfileDetailsRouter profiledetailsRouter() {
            return routerProvider.get();
        }

        private ProfileDetailsInteractorCompose injectProfileDetailsCompose(ProfileDetailsInteractorCompose instance) {
            // Sets the cached view-presenter on the interactor and returns it, so inject can be
            // called on more than one interactor with the same presenter.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }
    }
}
