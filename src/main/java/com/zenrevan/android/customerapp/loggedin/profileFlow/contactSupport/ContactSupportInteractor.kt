/*
 * Binds the shared contact-support interactor to ContactSupportPresenter and ContactSupportRouter
 * through BaseInteractorForAndroid, and adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport

import app.contactsupport.ContactSupportRouter
import contact.support.ContactSupportPresenter
import `in`.porter.customerapp.shared.loggedin.profile.contactSupport.ContactSupportInteractor as SharedContactSupportInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class ContactSupportInteractor(
    interactorMP: SharedContactSupportInteractor
) : BaseInteractorForAndroid<SharedContactSupportInteractor, ContactSupportPresenter, ContactSupportRouter>(interactorMP)
