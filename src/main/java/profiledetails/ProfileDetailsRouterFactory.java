/*
 * Produces a ProfileDetailsRouter from a component, a view and an interactor, each taken from its
 * provider on every get, and delegates construction to ProfileDetailsBuilder.Module.router. A null
 * from that method is rejected by checkNotNullFromProvides. In the component built by
 * ProfileDetailsComponentBuilder, this factory sits behind DoubleCheck, so there it runs once per
 * component.
 */
package profiledetails;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings("NullableProblems")

public final class ProfileDetailsRouterFactory implements Factory<ProfileDetailsRouter> {
    public final Provider<ProfileDetailsBuilder.Component> componentProvider;
    
    public final Provider<ProfileDetailsView> viewProvider;
    
    public final Provider<ProfileDetailsInteractor> interactorProvider;
    public ProfileDetailsRouterFactory(Provider<ProfileDetailsBuilder.Component> componentProvider, Provider<ProfileDetailsView> viewProvider, Provider<ProfileDetailsInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }
    
    @Override
    public ProfileDetailsRouter get() {
        // Without DoubleCheck around it, each call here asks Module.router for a router again.
        return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }
    
    public static ProfileDetailsRouterFactory create(Provider<ProfileDetailsBuilder.Component> componentProvider, Provider<ProfileDetailsView> viewProvider, Provider<ProfileDetailsInteractor> interactorProvider) {
        return new ProfileDetailsRouterFactory(componentProvider, viewProvider, interactorProvider);
    }
    
    /**
     * Static form that takes ready values in component, view, interactor order.
     */
    public static ProfileDetailsRouter router(ProfileDetailsBuilder.Component component, ProfileDetailsView view, ProfileDetailsInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(ProfileDetailsBuilder.Module.router(component, view, interactor));
    }
}
