/*
 * Adapts the shared payment-dues interactor for Android through BaseInteractorForAndroid, with
 * PaymentDuesPresenter as the UI and PaymentDuesRouter as the router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.paydues

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import payduesrouting.PaymentDuesRouter
import payduesui.PaymentDuesPresenter

class PaymentDuesInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.booking.paydues.PaymentDuesInteractor) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.booking.paydues.PaymentDuesInteractor, PaymentDuesPresenter, PaymentDuesRouter>(interactorMP)
