package contacts

import `in`.porter.kmputils.flux.components.contacts.ContactsInteractor
import `in`.porter.kmputils.flux.components.contacts.ContactsView
import rib.BaseView as BaseViewRouter

/**
 * Passes view, interactor and component to the base router and adds nothing further.
 */
class ContactsRouter(
    view: ContactsView,
    interactor: ContactsInteractor,
    component: ContactsBuilder.Component
) : BaseViewRouter<ContactsView, ContactsInteractor, ContactsBuilder.Component>(view, interactor, component)
