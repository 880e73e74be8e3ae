/*
 * Assembles the profile-details component. The builder takes an interactor, a view and a parent
 * dependency, rejecting null at each setter, and build fails unless all three were set. build then
 * wires the providers: the view serves as presenter, the component provides itself, and the router
 * comes from ProfileDetailsRouterFactory behind DoubleCheck, so one router is made per component.
 */
package profiledetails;

import app.profile.ProfileEvents;
import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings("NullableProblems")

public final class ProfileDetailsComponentBuilder {
    public static ProfileDetailsBuilder.Component.ComponentHolder builder() {
        return new ProfileDetailsBuilderImpl();
    }
    
    public static final class ProfileDetailsBuilderImpl implements ProfileDetailsBuilder.Component.ComponentHolder {
        public ProfileDetailsBuilder.Dependency parentComponent;
        
        public ProfileDetailsView view;
        
        public ProfileDetailsInteractor interactor;
        
        @Override
        public ProfileDetailsBuilder.Component.ComponentHolder interactor(ProfileDetailsInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }
        
        @Override
        public ProfileDetailsBuilder.Component.ComponentHolder parentComponent(ProfileDetailsBuilder.Dependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }
        
        @Override
        public ProfileDetailsBuilder.Component.ComponentHolder view(ProfileDetailsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
        
        @Override
        public ProfileDetailsBuilder.Component build() {
            // Catches a builder that skipped a setter; the checks run in this order, so the first
            // missing item in this order is the one reported.
            Preconditions.checkBuilderRequirement(interactor, ProfileDetailsInteractor.class);
            Preconditions.checkBuilderRequirement(view, ProfileDetailsView.class);
            Preconditions.checkBuilderRequirement(parentComponent, ProfileDetailsBuilder.Dependency.class);
            ProfileDetailsInteractor interactorInstance = interactor;
            ProfileDetailsView viewInstance = view;
            ProfileDetailsComponentImpl component = new ProfileDetailsComponentImpl();
            // The view instance also serves as the presenter.
            component.presenterProvider = DoubleCheck.provider(component.viewProvider = InstanceFactory.create(viewInstance));
            // Must be assigned before the router line, which reads componentProvider and
            // viewProvider at that moment; swapping the order would hand the router factory null
            // providers.
            component.componentProvider = InstanceFactory.create(component);
            Factory<ProfileDetailsInteractor> interactorProvider = InstanceFactory.create(interactorInstance);
            // DoubleCheck memoizes the router: the first profiledetailsRouter call builds it, and
            // later calls return that same object.
            component.routerProvider = DoubleCheck.provider(ProfileDetailsRouterFactory.create(component.componentProvider, component.viewProvider, interactorProvider));
            return component;
        }
    }
    
    public static final class ProfileDetailsComponentImpl implements ProfileDetailsBuilder.Component {
        /**
         * Raw Factory that returns the view instance; it also feeds the presenter and router
         * providers.
         */
        public Factory viewProvider;
        
        public Provider<ProfileEvents> presenterProvider;
        
        public Factory componentProvider;
        
        public Provider<ProfileDetailsRouter> routerProvider;
        
        @Override
        public void inject(ProfileDetailsInteractor interactor) {
            // Passes the view, obtained through the presenter provider, to the interactor as its
            // presenter.
            rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }
        
        @Override
        public ProfileDetailsRouter profiledetailsRouter() {
            return routerProvider.get();
        }
    }
}
