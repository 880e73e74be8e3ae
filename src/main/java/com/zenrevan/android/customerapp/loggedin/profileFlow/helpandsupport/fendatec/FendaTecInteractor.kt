package com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec

import fendatec.FendaTecRouter
import app.orders.OrdersListView
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Wraps the shared FendaTecInteractor so Android code drives it through OrdersListView
 * and FendaTecRouter.
 */
class FendaTecInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor, OrdersListView, FendaTecRouter>(interactorMP)
