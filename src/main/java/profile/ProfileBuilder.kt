/*
 * Builds the profile screen by inflating its view, creating the shared profile interactor through
 * ProfileInteractorFactory and wrapping it in the Android interactor. It then assembles a Dagger
 * component that creates the router. ProfileDependency lists what the parent graph must supply
 * beyond AppComponent. ProfileInteractorComponent in turn serves as the dependency for the profile
 * details and BrivoZo child builders. The shared interactor exists before the component and only
 * receives its router once the component is built.
 */
package profile

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.appupdate.RemoteConfigRepository
import app.brivozo.BrivoZoBuilder
import app.fenrazo.FenraZoRepo
import app.config.repo.AppConfigRepository
import app.country3.CountryUpdater
import app.di4.AppComponent
import app.language5.GetSupportedLanguages
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.rewards.repo.PorterRewardRepo
import app.ui.binding2.ProfileBinding
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.customerapp.shared.loggedin.profile.ProfileInteractor
import profile2.ProfileListener
import profile2.ProfileParams
import profiledetails.ProfileDetailsBuilder
import rib.InteractorComponent
import rib.ViewBuilder

class ProfileBuilder(dependency: ProfileDependency) : ViewBuilder<ProfileView, ProfileRouter, ProfileBuilder.ProfileDependency>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        params: ProfileParams,
        listener: ProfileListener
    ): ProfileRouter {
        val view: ProfileView = createView(parentViewGroup)
        // The view is passed as the presenter, so ProfileView has to implement Presenter for this
        // to compile.
        val interactor: ProfileInteractor = ProfileInteractorFactory.build(dependency, params, listener, view)
        // The Android-side interactor shares the simple name ProfileInteractor with the shared
        // one, hence the fully qualified name here and in the component.
        val mpInteractor = com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileInteractor(interactor)
        // Both interactors are bound as instances, and the router provider in ProfileModule takes
        // the Android one.
        val component: ProfileInteractorComponent =
            profile.ProfileComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .bindView(ProfileBinding.bind(view))
                .interactor(mpInteractor)
                .interactorMP(interactor)
                .build()
        val router = component.profileRouter()
        // The router is created by the component, which needs the interactor first, so the shared
        // interactor gets its router by assignment afterwards; it has no router until this line
        // runs.
        interactor.router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfileView {
        // attachToRoot is false, so adding the view to the parent is left to the caller; the cast
        // throws if the layout root is not a ProfileView.
        return  inflater.inflate(LayoutIds.rib_profile, parentViewGroup, false) as ProfileView
    }

    /**
     * These repositories are read by ProfileInteractorFactory and, through the component
     * dependency, are available to the profile component's bindings.
     */
    interface ProfileDependency : AppComponent {

        fun appConfigRepo(): AppConfigRepository

        fun mutableCountryRepo(): CountryUpdater

        fun getSupportedLanguages(): GetSupportedLanguages

        fun remoteConfigRepo(): RemoteConfigRepository
        fun fenraZoRepo(): FenraZoRepo
        fun porterRewardRepo(): PorterRewardRepo
    }

    interface ProfileComponent {
        fun profileRouter(): ProfileRouter
    }

    @Component(modules = [ProfileModule::class], dependencies = [ProfileDependency::class])
    interface ProfileInteractorComponent :
        InteractorComponent<com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileInteractor>,
        ProfileComponent,
        ProfileDetailsBuilder.Dependency,
        BrivoZoBuilder.BrivoZoDependency {

        @Component.Builder
        interface Builder {
            /**
             * Not a bound instance but a component dependency: the provision methods of
             * ProfileDependency and AppComponent become available to this component's bindings.
             */
            fun parentComponent(parentComponent: ProfileDependency): Builder

            @BindsInstance
            fun view(view: ProfileView): Builder

            @BindsInstance
            fun bindView(binding: ProfileBinding): Builder

            @BindsInstance
            fun interactor(interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileInteractor): Builder

            @BindsInstance
            fun interactorMP(interactorMP: ProfileInteractor): Builder

            fun build(): ProfileInteractorComponent
        }
    }

    @Module
    abstract class ProfileModule {

        @Module
        companion object {

            @Provides
            @JvmStatic
            fun viewProvider(
                view: ProfileView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // The screen is reported under the fixed view name "s_profile".
                return ProfileAnalyticsViewProvider("s_profile", analyticsManager)
            }

            /**
             * The component itself is handed to ProfileDetailsBuilder, which works because
             * ProfileInteractorComponent extends ProfileDetailsBuilder.Dependency.
             */
            @Provides
            @JvmStatic
            fun router(
                component: ProfileInteractorComponent,
                binding: ProfileBinding,
                interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ) = ProfileRouter(
                binding, interactor, component, screenFactory, viewProvider,
                ProfileDetailsBuilder(component)
            )

            class ProfileAnalyticsViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
                BaseViewProvider(viewName = viewName, analyticsManager = analyticsManager)
        }
    }
}
