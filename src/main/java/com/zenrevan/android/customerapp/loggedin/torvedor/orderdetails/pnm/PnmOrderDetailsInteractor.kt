/*
 * Android-side wrapper that passes the shared-module PnmOrderDetailsInteractor into
 * BaseInteractorForAndroid and types it with its presenter and router.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import orderdetails.PnmOrderDetailsRouter
import app.orderstate.PnmOrderDetailsPresenter

class PnmOrderDetailsInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor, PnmOrderDetailsPresenter, PnmOrderDetailsRouter>(
  interactorMP
) {
  /**
   * Always returns false, which leaves the back press to whatever acts on a false result.
   */
  override fun handleBackPress(): Boolean {
    return false
  }
}
