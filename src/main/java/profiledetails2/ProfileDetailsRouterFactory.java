/*
 * Builds the profile details router on demand. get reads the component, view and interactor
 * providers and passes them to the static router method. That method delegates to
 * ProfileDetailsBuilder2.ProfileDetailsRouterFactory.router and rejects a null result. Nothing is
 * cached here; ProfileDetailsBuilder wraps this factory in DoubleCheck.
 */
package profiledetails2;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.composeBase.ProfileDetailsInteractorCompose;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ProfileDetailsRouterFactory implements Factory<ProfileDetailsRouter> {
    public final Provider<ProfileDetailsBuilder2.ProfileDetailsComponent> componentProvider;

    public final Provider<ProfileDetailsViewCompose> viewProvider;

    public final Provider<ProfileDetailsInteractorCompose> interactorProvider;

    public ProfileDetailsRouterFactory(Provider<ProfileDetailsBuilder2.ProfileDetailsComponent> componentProvider,
            Provider<ProfileDetailsViewCompose> viewProvider, Provider<ProfileDetailsInteractorCompose> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProfileDetailsRouter get() {
        // The three providers are read in order before the router is built, so a failure in any of
        // them means no router is made.
        return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static ProfileDetailsRouterFactory create(Provider<ProfileDetailsBuilder2.ProfileDetailsComponent> componentProvider,
            Provider<ProfileDetailsViewCompose> viewProvider, Provider<ProfileDetailsInteractorCompose> interactorProvider) {
        return new ProfileDetailsRouterFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Lets callers with ready instances skip the providers. A null from the provides method fails
     * here through checkNotNullFromProvides instead of reaching the router's users.
     */
    public static ProfileDetailsRouter router(ProfileDetailsBuilder2.ProfileDetailsComponent component, ProfileDetailsViewCompose view,
            ProfileDetailsInteractorCompose interactor) {
        return Preconditions.checkNotNullFromProvides(ProfileDetailsBuilder2.ProfileDetailsRouterFactory.router(component, view, interactor));
    }
}
