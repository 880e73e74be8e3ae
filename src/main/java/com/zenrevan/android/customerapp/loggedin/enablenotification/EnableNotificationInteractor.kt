/*
 * Wraps the shared EnableNotificationInteractor it is given, passing it to
 * BaseInteractorForAndroid typed with NotificationPromptListener and EnableNotificationRouter, and
 * adds no behavior of its own.
 */
package com.zenrevan.android.customerapp.loggedin.enablenotification

import `in`.porter.customerapp.shared.loggedin.enablenotification.EnableNotificationInteractor as SharedEnableNotificationInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.notifications3.NotificationPromptListener
import app.enablenotification.EnableNotificationRouter

class EnableNotificationInteractor(
  interactorMP: SharedEnableNotificationInteractor
) : BaseInteractorForAndroid<
    SharedEnableNotificationInteractor,
    NotificationPromptListener,
    EnableNotificationRouter
    >(interactorMP)
