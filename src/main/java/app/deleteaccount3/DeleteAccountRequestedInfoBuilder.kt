/*
 * Builds the delete-account requested-info screen. It inflates the view, then assembles a Dagger
 * component from the parent component, with the view, params and back-tap listener bound as
 * instances, and returns the router that the component provides. Each build call creates a new
 * view and a new component, so nothing is shared between two built screens.
 */
package app.deleteaccount3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoView
import dagger.BindsInstance
import dagger.Component
import app.di4.AppComponent
import app.resources.LayoutIds
import rib.ViewBuilder as BaseViewBuilder
import rib.InteractorComponent

class DeleteAccountRequestedInfoBuilder(dependency: ParentComponent) :
    BaseViewBuilder<DeleteAccountRequestedInfoView, DeleteAccountRequestedInfoRouter, DeleteAccountRequestedInfoBuilder.ParentComponent>(dependency) {

    /**
     * attachToRoot is false, so the parent only supplies layout params and the view is not added
     * to it here. The cast throws ClassCastException if the layout's root is not this view type.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DeleteAccountRequestedInfoView {
        return inflater.inflate(LayoutIds.rib_delete_account_requested_info, parentViewGroup, false) as DeleteAccountRequestedInfoView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: DeleteAccountRequestedInfoParams,
        listener: BackTapListener
    ): DeleteAccountRequestedInfoRouter {

        // The view must exist before the component is built because it is bound into the graph as
        // an instance.
        val view = createView(parentViewGroup)
        // This builder class is generated by Dagger from the component interface below. All four
        // setters must be called; Dagger's generated build fails on a missing required instance.
        val component = DaggerDeleteAccountRequestedInfoComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        // The router is obtained through RouterProvider, so the module's router provider is what
        // runs here.
        return component.router()
    }

    @Component(
        modules = [DeleteAccountRequestedInfoModule::class],
        dependencies = [ParentComponent::class]
    )
    interface DeleteAccountRequestedInfoComponent :
        InteractorComponent<DeleteAccountRequestedInfoInteractor>,
        RouterProvider {

        @Component.Builder
        interface ComponentBuilder {
            fun build(): DeleteAccountRequestedInfoComponent

            /**
             * This is the dependency setter, not a bound instance. The module reaches
             * parent-component members such as the language repo through it.
             */
            fun parentComponent(parentComponent: ParentComponent): ComponentBuilder

            @BindsInstance
            fun view(view: DeleteAccountRequestedInfoView): ComponentBuilder

            @BindsInstance
            fun params(params: DeleteAccountRequestedInfoParams): ComponentBuilder

            /**
             * This binds the BackTapListener type, whatever the parameter is called.
             */
            @BindsInstance
            fun listener(backStack: BackTapListener): ComponentBuilder
        }
    }

    interface RouterProvider {
        fun router(): DeleteAccountRequestedInfoRouter
    }

    /**
     * Extending AppComponent makes every provision of the app component available to this screen's
     * graph.
     */
    interface ParentComponent : AppComponent
}
