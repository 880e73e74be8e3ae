/*
 * Android-side interactor that wraps the shared SubscriptionCardInteractor and binds it, via
 * BaseInteractorForAndroid, to a SubscriptionCardPresenter view and a SubscriptionCardRouter,
 * without adding logic of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.subscription

import app.subscription.ui.SubscriptionCardPresenter
import subscriptioncard.SubscriptionCardRouter
import `in`.porter.customerapp.shared.loggedin.booking.subscription.SubscriptionCardInteractor as SubscriptionCardInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class SubscriptionCardInteractor(
  interactorMP: SubscriptionCardInteractorMP,
) : BaseInteractorForAndroid<SubscriptionCardInteractorMP, SubscriptionCardPresenter, SubscriptionCardRouter>(
    interactorMP,
  )
