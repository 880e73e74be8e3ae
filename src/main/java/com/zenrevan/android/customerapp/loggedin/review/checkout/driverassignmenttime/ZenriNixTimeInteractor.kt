package com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime

import checkout.driverassignmenttime.di.ZenriNixTimeRouter
import `in`.porter.customerapp.shared.review.checkout.driverassignmenttime.ZenriNixTimeInteractor as ZenriNixTimeInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import zenrinix.AssignmentPresenter

/**
 * Android-side wrapper binding the shared driver assignment time interactor to its sheet and
 * router.
 */
class ZenriNixTimeInteractor(
    interactorMP: ZenriNixTimeInteractorMP
) : BaseInteractorForAndroid<ZenriNixTimeInteractorMP, AssignmentPresenter, ZenriNixTimeRouter>(
    interactorMP = interactorMP
)
