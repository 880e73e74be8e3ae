/*
 * Adapts the shared interactor imported as RemovePorterGoldInteractorMP to Android by handing it
 * to BaseInteractorForAndroid, typed with ConfirmationDialogActions as the view contract and
 * RemovePorterGoldRouter as the router, and adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.removeportergold

import androidx.compose.runtime.internal.StabilityInferred
import app.dialog3.ConfirmationDialogActions
import rateorder.removeportergold.RemovePorterGoldRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.review.removeportergold.RemovePorterGoldInteractor as RemovePorterGoldInteractorMP

@StabilityInferred(parameters = 0)
class RemovePorterGoldInteractor(
    interactorMP:
    RemovePorterGoldInteractorMP,
) : BaseInteractorForAndroid<RemovePorterGoldInteractorMP, ConfirmationDialogActions, RemovePorterGoldRouter>(
    interactorMP = interactorMP,
)
