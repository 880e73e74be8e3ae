/*
 * Shows a contact picker over the activity's root view and hands the chosen contact to a listener.
 * attach stores the listener and replaces any picker already shown. It then builds a fresh
 * contacts router, adds its view on the UI thread and activates its interactor. detach removes the
 * view and resigns the interactor. The picker's own callbacks call detach on cancel and on
 * selection, and a selection then forwards the contact to the listener stored by attach.
 */
package app.sharing

import android.view.ViewGroup
import app.roles.PartyRole
import contacts.ContactPickerListener
import contacts.ContactsBuilder
import contacts.ContactsParams
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractor
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import `in`.porter.customerapp.shared.model.PorterContact

class ContactShareController(
    val activity: SendbirdChannelActivity
) {
    interface ShareContactListener {
        fun onShareContact(contact: PorterContact)
    }

    // The root view used to show the Contacts RIB
    private val rootView: ViewGroup by lazy { activity.rootViewGroup }
    private var interactor: ContactsInteractor? = null
    private var listener: ShareContactListener? = null

    fun attach(contactNavControllerListener: ShareContactListener) {
        listener = contactNavControllerListener
        // A picker left from an earlier attach is torn down first, so only one interactor is held
        // at a time.
        interactor?.let {
            detach()
        }

        val contactsRouter =
            ContactsBuilder.builder(
                activity.baseRIBComponent,
                parentViewGroup = rootView,
                params = ContactsParams(
                    contactsType = PartyRole.DEFAULT
                ),
                listener = ContactCallbacks()
            )
        interactor = contactsRouter.interactor as ContactsInteractor
        activity.runOnUiThread {
            contactsRouter.setContentView(rootView)
        }
        interactor?.didBecomeActive(null)
    }

    fun detach() {
        interactor?.let {
            activity.runOnUiThread {
                it.router.detach(rootView)
            }
            it.willResignActive()
            // Clearing the field makes a second detach, such as one from a callback after an
            // explicit detach, do nothing.
            interactor = null
        }
    }

    private inner class ContactCallbacks : ContactPickerListener {
        override fun onCancel() {
            detach()
        }

        override fun onContactSelected(contact: PorterContact) {
            detach()
            // The picker is removed before the listener runs, so the listener may call attach
            // again.
            listener?.onShareContact(contact)
        }
    }
}
