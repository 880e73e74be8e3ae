/*
 * Adapts the shared cancel-confirmation interactor to Android by handing it to
 * BaseInteractorForAndroid. CheckoutPromptHandler and SubscriptionCancelConfirmationRouter are its
 * view and router type arguments.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation

import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationInteractor as SharedSubscriptionCancelConfirmationInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.subscription.cancelconfirmation.SubscriptionCancelConfirmationRouter
import app.checkout.prompt.CheckoutPromptHandler

class SubscriptionCancelConfirmationInteractor(interactorMP: SharedSubscriptionCancelConfirmationInteractor) :
  BaseInteractorForAndroid<SharedSubscriptionCancelConfirmationInteractor, CheckoutPromptHandler, SubscriptionCancelConfirmationRouter>(interactorMP)
