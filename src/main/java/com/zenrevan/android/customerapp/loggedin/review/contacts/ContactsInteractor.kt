/*
 * Android wrapper that hands the shared ContactsInteractorMP to BaseInteractorForAndroid, typed
 * with ContactSelectionStreams and ContactsRouter, and adds no logic.
 */
package com.zenrevan.android.customerapp.loggedin.review.contacts

import app.contacts3.ContactSelectionStreams
import contacts.di.ContactsRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractorMP

class ContactsInteractor(
  interactorMP: ContactsInteractorMP
) : BaseInteractorForAndroid<ContactsInteractorMP, ContactSelectionStreams, ContactsRouter>(interactorMP)
