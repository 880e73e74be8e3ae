/*
 * Builds the profile details screen. It inflates the view, creates the inner
 * ProfileDetailsInteractor through ProfileDetailsInteractorBuilder, wraps it in the app-side
 * interactor of the same name, then assembles a component from the dependency, view and wrapper
 * and returns that component's router. Dependency supplies app services plus the remote config
 * repository. Component and its ComponentHolder describe how that graph is put together, and the
 * Module router factory makes the router from the component, view and interactor.
 */
package profiledetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.appupdate.RemoteConfigRepository
import app.di4.AppComponent
import app.profile.details.ProfileDetailsListener
import app.profile.details.ProfileDetailsParams
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsView
import rib.InteractorComponent
import rib.ViewBuilder

@StabilityInferred(parameters = 0)
class ProfileDetailsBuilder(dependency: Dependency) :
    ViewBuilder<ProfileDetailsView, ProfileDetailsRouter, ProfileDetailsBuilder.Dependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfileDetailsView? {
        // Inflated with attach set to false, so the parent does not receive the view here. The
        // cast throws if the layout root is not a ProfileDetailsView.
        return inflater.inflate(LayoutIds.rib_profile_details, parentViewGroup, false) as ProfileDetailsView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: ProfileDetailsParams,
        listener: ProfileDetailsListener
    ): ProfileDetailsRouter {
        val view = createView(parentViewGroup)
        // view!! throws if createView returned null. The inner interactor has to exist before the
        // wrapper below can take it.
        val profileDetailsInteractor = ProfileDetailsInteractorBuilder.build(view!!, dependency, params, listener)
        val interactor = com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsInteractor(
            profileDetailsInteractor
        )

        // The component receives the wrapping interactor, not the inner one, so the router it
        // yields is tied to the wrapper.
        val component = ProfileDetailsComponentBuilder.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()

        return component.profiledetailsRouter()
    }

    /**
     * The parent graph has to provide AppComponent services plus remoteConfigRepo, because
     * ProfileDetailsInteractorBuilder reads both from it.
     */
    interface Dependency : AppComponent {
        fun remoteConfigRepo(): RemoteConfigRepository
    }

    interface Component : InteractorComponent<com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsInteractor>, Builder {
        interface ComponentHolder {
            fun interactor(interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsInteractor): ComponentHolder
            fun parentComponent(parentComponent: Dependency): ComponentHolder
            fun view(view: ProfileDetailsView): ComponentHolder
            fun build(): Component
        }
    }

    interface Builder {

        fun profiledetailsRouter(): ProfileDetailsRouter
    }

    @StabilityInferred(parameters = 1)
    abstract class Module {

        companion object RouterFactory {

            @JvmStatic
            @MethodAnnotation
            fun router(
                component: Component,
                view: ProfileDetailsView,
                interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsInteractor
            ): ProfileDetailsRouter {
                // A new router is created on each call, and nothing here caches it.
                return ProfileDetailsRouter(view, interactor, component)
            }
        }
    }
}
