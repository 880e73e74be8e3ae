/*
 * Adapts the shared subscribed-screen interactor to Android by handing it to
 * BaseInteractorForAndroid, with ScrollToBottomController and SubscribedRouter as the view and
 * router type arguments.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.subscribed

import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.SubscribedInteractor as SharedSubscribedInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import scroll.ScrollToBottomController
import subscription.subscribed.SubscribedRouter

class SubscribedInteractor(interactorMP: SharedSubscribedInteractor) :
  BaseInteractorForAndroid<SharedSubscribedInteractor, ScrollToBottomController, SubscribedRouter>(interactorMP)
