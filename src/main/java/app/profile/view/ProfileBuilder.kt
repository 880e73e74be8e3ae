/*
 * Creates the profile screen and wires it through Dagger. build makes the compose view and passes
 * it as presenter to ProfileInteractorFactory. It wraps the resulting ProfileInteractor in
 * ProfileInteractorCompose and binds all three into ProfileComponent over the parent
 * ProfileDependency. The router comes from the component and is assigned to interactorMP last,
 * because the router is constructed from the interactor.
 */
package app.profile.view

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.appupdate.RemoteConfigRepository
import app.brivozo.BrivoZoBuilder
import app.fenrazo.FenraZoRepo
import app.config.repo.AppConfigRepository
import app.country3.CountryUpdater
import app.di4.AppComponent
import app.language5.GetSupportedLanguages
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.rewards.repo.PorterRewardRepo
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.composeBase.ProfileInteractorCompose
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.customerapp.shared.loggedin.profile.ProfileInteractor
import profile2.ProfileListener
import profile2.ProfileParams
import profiledetails2.ProfileDetailsBuilder2

@StabilityInferred(parameters = 0)
class ProfileBuilder(
    dependency: ProfileDependency,
) : ViewBuilder<ProfileViewCompose, ProfileRouter, ProfileBuilder.ProfileDependency>(dependency) {

    /**
     * Parent graph: AppComponent plus six providers. ProfileInteractorFactory reads the reward,
     * fenraZoRepo and app-config repos, and all six are visible to ProfileComponent through its
     * component dependency.
     */
    interface ProfileDependency : AppComponent {
        fun porterRewardRepo(): PorterRewardRepo
        fun fenraZoRepo(): FenraZoRepo
        fun remoteConfigRepo(): RemoteConfigRepository
        fun appConfigRepo(): AppConfigRepository
        fun getSupportedLanguages(): GetSupportedLanguages
        fun mutableCountryRepo(): CountryUpdater
    }

    /**
     * The inflater is not used; the view is built from the parent's context, so this never returns
     * null.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfileViewCompose? {
        return ProfileViewCompose(parentViewGroup.context)
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: ProfileParams,
        listener: ProfileListener,
    ): ProfileRouter {
        // view!! requires createView to have produced a view; otherwise this throws before any
        // interactor exists.
        val view = createView(parentViewGroup)
        val interactorMP =
            ProfileInteractorFactory.build(dependency, params, listener, view!!)
        val interactor = ProfileInteractorCompose(interactorMP)
        // The same view and interactor instances created above are bound here, so the router the
        // component provides shares them with interactorMP.
        val component =
            DaggerProfileComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .interactorMP(interactorMP)
                .build()

        // router() has no scope, so each profileRouter() call builds a new router. Calling it once
        // here keeps the caller and interactorMP on the same instance.
        val router = component.profileRouter()
        interactorMP.router = router
        return router
    }

    @Component(
        dependencies = [
            ProfileDependency::class,
        ],
        modules = [
            ProfileRouterModule::class,
        ],
    )
    /**
     * Also implements the profile-details parent and BrivoZoDependency contracts, so this
     * component itself can be passed to those builders.
     */
    interface ProfileComponent :
        InteractorComponent<ProfileInteractorCompose>,
        ProfileRouterProvider,
        ProfileDetailsBuilder2.ProfileDetailsParentComponent,
        BrivoZoBuilder.BrivoZoDependency {

        /**
         * Dagger's generated builder throws if any setter here is skipped before build().
         */
        @Component.Builder
        interface ComponentBuilder {
            @BindsInstance
            fun view(view: ProfileViewCompose): ComponentBuilder

            @BindsInstance
            fun interactor(interactor: ProfileInteractorCompose): ComponentBuilder

            @BindsInstance
            fun interactorMP(interactor: ProfileInteractor): ComponentBuilder

            fun parentComponent(parentComponent: ProfileDependency): ComponentBuilder
            fun build(): ProfileComponent
        }
    }

    @StabilityInferred(parameters = 1)
    @Module
    abstract class ProfileRouterModule {
        @Module
        companion object {
            @MethodAnnotation
            @Provides
            @JvmStatic
            fun viewProvider(
                view: ProfileViewCompose,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                // Fixes the view name to "s_profile" and forwards the graph's AnalyticsTracker.
                return object : BaseViewProvider(
                    viewName = "s_profile",
                    analyticsManager,
                ) {
                }
            }

            @MethodAnnotation
            @Provides
            @JvmStatic
            fun router(
                component: ProfileComponent,
                view: ProfileViewCompose,
                interactor: ProfileInteractorCompose,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
            ): ProfileRouter {
                // A new ProfileDetailsBuilder2 over this component lets the details child resolve
                // its dependencies from the profile graph.
                return ProfileRouter(
                    view,
                    interactor,
                    component,
                    screenFactory = screenFactory,
                    viewProvider = viewProvider,
                    ProfileDetailsBuilder2(component),
                )
            }
        }
    }

    interface ProfileRouterProvider {
        fun profileRouter(): ProfileRouter
    }
}
