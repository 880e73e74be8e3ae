/*
 * Android-side interactor for the contact request screen, passing the shared interactor to
 * BaseInteractorForAndroid with ContactFormPresenter as the view contract and RequestContactRouter
 * as the router.
 */
package com.zenrevan.android.customerapp.loggedin.requestcontact

import androidx.compose.runtime.internal.StabilityInferred
import app.contact.form.ContactFormPresenter
import app.requestcontact.RequestContactRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * The shared interactor is written with its full package path because this class reuses the simple
 * name RequestContactInteractor.
 */
@StabilityInferred(parameters = 0)
class RequestContactInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor, ContactFormPresenter, RequestContactRouter>(interactorMP)
