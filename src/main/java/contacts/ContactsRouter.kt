package contacts

import android.view.ViewGroup
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractor
import `in`.porter.kmputils.flux.components.contacts.ContactsView
import rib.BaseView as BaseViewRouter

/**
 * Passes view, interactor and component to the base router and adds nothing further.
 */
class ContactsRouter(
    view: ContactsView,
    interactor: ContactsInteractor,
    component: ContactsBuilder.ContactsInteractorComponent
) : BaseViewRouter<ContactsView, ContactsInteractor, ContactsBuilder.ContactsInteractorComponent>(view, interactor, component) {
    /** Shows the picker's view on top of parentView. */
    fun setContentView(parentView: ViewGroup) {
        parentView.addView(view)
    }

    /** Takes the picker's view off parentView again. */
    fun detach(parentView: ViewGroup) {
        parentView.removeView(view)
    }
}
