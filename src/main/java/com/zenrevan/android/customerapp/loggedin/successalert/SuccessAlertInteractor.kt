/*
 * Android wrapper that passes the shared success-alert interactor to BaseInteractorForAndroid,
 * typed with a DismissableScreen view and SuccessAlertRouter, and adds no logic.
 */
package com.zenrevan.android.customerapp.loggedin.successalert

import app.dismiss.DismissableScreen
import `in`.porter.customerapp.shared.loggedin.successalert.SuccessAlertInteractor as InteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import successalert2.SuccessAlertRouter

class SuccessAlertInteractor(interactorMP: InteractorMP) :
    BaseInteractorForAndroid<InteractorMP, DismissableScreen, SuccessAlertRouter>(interactorMP)
