/*
 * Builds the contacts screen by inflating rib_contact as a ContactsView. It then feeds a parent
 * component, that view and a ContactsDependency into the generated Dagger component, and returns
 * the router it exposes. The companion builder function is the entry point. It wraps an
 * activity-level dependency object as a ContactsParentComponent by delegation, and it packs the
 * listener, params and optional logger into ContactsDependency.
 */
package contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di.activity.ActivityDependencies as BaseRIBComponent
import dagger.Provides as ProviderMethod
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractor
import `in`.porter.kmputils.flux.components.contacts.ContactsView
import rib.InteractorComponent as BaseInteractorComponent
import rib.ViewBuilder as BaseViewBuilder
import ui.R

class ContactsBuilder(dependency: ContactsParentComponent) :
    BaseViewBuilder<ContactsView, ContactsRouter, ContactsBuilder.ContactsParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ContactsView {
        // The cast throws if the layout's root view is not a ContactsView.
        return inflater.inflate(R.layout.rib_contact, parentViewGroup, false) as ContactsView
    }

    fun build(parentViewGroup: ViewGroup, sharedDependency: ContactsDependency): ContactsRouter {
        val view = createView(parentViewGroup)
        val componentBuilder: ContactsInteractorComponent.ContactsScope = DaggerContactsComponent.builder()
        val parentBuilder = (componentBuilder as DaggerContactsComponent.ContactsComponentBuilder).parentComponent(dependency)
        // The !! throws if createView returned null. Each setter returns the ContactsScope
        // interface, so the result is cast back to the generated builder before the next call.
        return (((parentBuilder as DaggerContactsComponent.ContactsComponentBuilder).view(view!!)
                as DaggerContactsComponent.ContactsComponentBuilder).sharedDependency(sharedDependency)
                as DaggerContactsComponent.ContactsComponentBuilder).build().router()
    }

    interface BuilderComponent {
        fun router(): ContactsRouter
    }

    companion object {
        /**
         * contactsAnalytics defaults to null, so callers may leave out logging.
         */
        @ProviderMethod
        fun builder(
            baseRIBComponent: BaseRIBComponent,
            parentViewGroup: ViewGroup,
            params: ContactsParams,
            listener: ContactPickerListener,
            contactsAnalytics: ContactsLogger? = null
        ): ContactsRouter {
            // parent component that forwards everything to the base RIB component
            val parentComponent = object : ContactsParentComponent, BaseRIBComponent by baseRIBComponent {}
            return ContactsBuilder(parentComponent)
                .build(parentViewGroup, ContactsDependency(listener, params, contactsAnalytics))
        }
    }

    interface ContactsInteractorComponent : BaseInteractorComponent<ContactsInteractor>, BuilderComponent {
        /**
         * These are the three inputs the generated builder needs before build().
         */
        interface ContactsScope {
            fun parentComponent(parentComponent: ContactsParentComponent): ContactsScope

            fun sharedDependency(sharedDependency: ContactsDependency): ContactsScope

            fun view(view: ContactsView): ContactsScope

            fun build(): ContactsInteractorComponent
        }
    }

    /**
     * This adds no members, so any BaseRIBComponent can serve as the parent.
     */
    interface ContactsParentComponent : BaseRIBComponent
}
