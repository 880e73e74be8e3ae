package com.zenrevan.android.customerapp.loggedin.ralletor

import ralletor.RalleTorRouter
import app.addmoney3.AddMoneyDismissSource
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android wrapper for the shared add-money alert interactor. It binds the view contract
 * AddMoneyDismissSource to RalleTorRouter.
 */
class RalleTorInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.ralletor.RalleTorInteractor
) : BaseInteractorForAndroid<
    `in`.porter.customerapp.shared.loggedin.ralletor.RalleTorInteractor,
    AddMoneyDismissSource,
    RalleTorRouter
    >(interactorMP)
