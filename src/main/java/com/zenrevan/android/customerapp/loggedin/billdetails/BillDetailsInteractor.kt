/*
 * Android wrapper that binds the shared bill details interactor to the PorterGoldContract view and
 * BillDetailsRouter.
 */
package com.zenrevan.android.customerapp.loggedin.billdetails

import app.gold.PorterGoldContract
import billdetails2.BillDetailsRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Adds no members; all behaviour comes from interactorMP.
 */
class BillDetailsInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.billdetails.BillDetailsInteractor
) : BaseInteractorForAndroid<
    `in`.porter.customerapp.shared.loggedin.billdetails.BillDetailsInteractor,
    PorterGoldContract,
    BillDetailsRouter
    >(interactorMP)
