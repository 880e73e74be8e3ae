/*
 * Wraps the shared LegalInteractorMP in BaseInteractorForAndroid, with TermsScreenEvents as the
 * presenter type and LegalRouter as the router type; it adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.legal

import app.legal.LegalRouter
import app.terms.TermsScreenEvents
import `in`.porter.customerapp.shared.loggedin.profile.legal.LegalInteractor as LegalInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class LegalInteractor(
  interactorMP: LegalInteractorMP
) : BaseInteractorForAndroid<LegalInteractorMP, TermsScreenEvents, LegalRouter>(interactorMP)
