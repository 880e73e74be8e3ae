/*
 * Wires up ProfileDetailsViewCompose with its interactor and router. build creates the view, gets
 * the shared interactor from ProfileDetailsInteractorFactory and wraps it in
 * ProfileDetailsInteractorCompose. It then passes the parent component, the view and that wrapper
 * through the component builder to get the router. Unlike IxbeVelBuilder2, there is no
 * view-binding step.
 */
package profiledetails2

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.appupdate.RemoteConfigRepository
import app.di4.AppComponent
import app.profile.details.ProfileDetailsListener
import app.profile.details.ProfileDetailsParams
import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.composeBase.ProfileDetailsInteractorCompose

class ProfileDetailsBuilder2(parentDependency: ProfileDetailsParentComponent) :
    ViewBuilder<ProfileDetailsViewCompose, ProfileDetailsRouter, ProfileDetailsBuilder2.ProfileDetailsParentComponent>(parentDependency) {

    /**
     * Constructs the view in code from the parent's context instead of inflating a layout, so it
     * never returns null here.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfileDetailsViewCompose? {
        return ProfileDetailsViewCompose(parentViewGroup.context)
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: ProfileDetailsParams,
        listener: ProfileDetailsListener,
    ): ProfileDetailsRouter {
        val view = createView(parentViewGroup)
        // The view comes before the dependency here, matching
        // ProfileDetailsInteractorFactory.build. view!! throws if createView returned null.
        val interactor = ProfileDetailsInteractorFactory.build(view!!, dependency, params, listener)
        // Each cast throws ClassCastException if builder() or a setter returns another type.
        // profiledetailsRouter() comes from ProfileDetailsRouterProvider.
        return ((((ProfileDetailsBuilder
            .builder() as ProfileDetailsComponent.ProfileDetailsComponentCompanion)
            .parentComponent(dependency) as ProfileDetailsComponent.ProfileDetailsComponentCompanion)
            .view(view) as ProfileDetailsComponent.ProfileDetailsComponentCompanion)
            .interactor(ProfileDetailsInteractorCompose(interactor)) as ProfileDetailsComponent.ProfileDetailsComponentCompanion)
            .build()
            .profiledetailsRouter()
    }

    abstract class ProfileDetailsRouterFactory {

        companion object {

            /**
             * Passes the view, interactor and component to ProfileDetailsRouter in the order its
             * constructor expects.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: ProfileDetailsComponent,
                view: ProfileDetailsViewCompose,
                interactor: ProfileDetailsInteractorCompose
            ): ProfileDetailsRouter {
                return ProfileDetailsRouter(
                    view,
                    interactor,
                    component
                )
            }
        }


    }

    interface ProfileDetailsRouterProvider {
        fun profiledetailsRouter(): ProfileDetailsRouter
    }

    interface ProfileDetailsParentComponent : AppComponent {
        /**
         * The only member added beyond AppComponent; ProfileDetailsInteractorFactory passes it as
         * the last build argument.
         */
        fun remoteConfigRepo(): RemoteConfigRepository
    }

    interface ProfileDetailsComponent : InteractorComponent<ProfileDetailsInteractorCompose>,
        ProfileDetailsRouterProvider {

        interface ProfileDetailsComponentCompanion {
            fun interactor(interactor: ProfileDetailsInteractorCompose): ProfileDetailsComponentCompanion
            fun parentComponent(parentComponent: ProfileDetailsParentComponent): ProfileDetailsComponentCompanion
            fun view(view: ProfileDetailsViewCompose): ProfileDetailsComponentCompanion
            fun build(): ProfileDetailsComponent
        }
    }


}
