package contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import addfavourite.ProviderMethod
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractor
import `in`.porter.kmputils.flux.components.contacts.ContactsView
import ribcomponents.BaseRIBComponent
import rib.InteractorComponent as BaseInteractorComponent
import rib.ViewBuilder as BaseViewBuilder
import ui.R

class ContactsBuilder(dependency: ParentComponent) :
    BaseViewBuilder<ContactsView, ContactsRouter, ContactsBuilder.ParentComponent>(dependency) {

    /**
     * The view is not attached here. The cast requires the root of rib_contact to be a
     * ContactsView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContactsView {
        return inflater.inflate(R.layout.rib_contact, parentViewGroup, false) as ContactsView
    }

    fun build(parentViewGroup: ViewGroup, sharedDependency: ContactsDependency): ContactsRouter {
        val view = createView(parentViewGroup)
        // Sets the parent component, view and shared dependency on the Dagger builder, then builds
        // and asks the component for the router.
        val componentBuilder: Component.Builder = DaggerContactsBuilder_Component.builder()
        val parentBuilder = (componentBuilder as DaggerContactsBuilder_Component.Builder).parentComponent(dependency)
        // The !! throws if createView returned null.
        return (((parentBuilder as DaggerContactsBuilder_Component.Builder).view(view!!)
                as DaggerContactsBuilder_Component.Builder).sharedDependency(sharedDependency)
                as DaggerContactsBuilder_Component.Builder).build().router()
    }

    /**
     * Exposes the router so build() can return it from the built component.
     */
    interface BuilderComponent {
        fun router(): ContactsRouter
    }

    companion object {
        @ProviderMethod
        fun builder(
            baseRIBComponent: BaseRIBComponent,
            parentViewGroup: ViewGroup,
            params: ContactsParams,
            listener: ContactsListener,
            contactsAnalytics: ContactsAnalytics? = null
        ): ContactsRouter {
            // parent component that forwards everything to the base RIB component
            val parentComponent = object : ParentComponent, BaseRIBComponent by baseRIBComponent {}
            // Listener, params and optional analytics are bundled into one shared dependency for
            // the component.
            return ContactsBuilder(parentComponent)
                .build(parentViewGroup, ContactsDependency(listener, params, contactsAnalytics))
        }
    }

    interface Component : BaseInteractorComponent<ContactsInteractor>, BuilderComponent {
        interface Builder
    }

    interface ParentComponent : BaseRIBComponent
}
