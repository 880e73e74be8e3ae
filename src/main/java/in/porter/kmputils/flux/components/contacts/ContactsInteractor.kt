/*
 * Binds the contacts shared interactor to the platform lifecycle, with ContactSelectionStreams as
 * the presenter type and ContactsRouter as the router, adding no behavior of its own.
 */
package `in`.porter.kmputils.flux.components.contacts

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.contacts3.ContactSelectionStreams
import contacts.ContactsRouter

class ContactsInteractor(interactorMP: ContactsInteractorMP)
    : BaseInteractorForAndroid<ContactsInteractorMP, ContactSelectionStreams, ContactsRouter>(interactorMP) {
}
