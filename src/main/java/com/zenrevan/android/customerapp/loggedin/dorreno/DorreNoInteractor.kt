/*
 * Wraps a shared interactor for Android, letting callers wait until its Paytm status stream
 * reports true and forwarding back presses to ScreenControls. uiUtility must be assigned before
 * doBackPress runs.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.rx2.asObservable
import rib.Presenter
import dorreno.PaytmConnectionAwaiter
import dorreno.DorreNoRouter
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle
import app.notification.context.ScreenControls

class DorreNoInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoInteractor
) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.dorreno.DorreNoInteractor, Presenter, DorreNoRouter>(
            interactorMP
    ),
    PaytmConnectionAwaiter {
  /**
   * As a lateinit property, reading it before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var uiUtility: ScreenControls

  private val interactor = interactorMP

  /**
   * Drops false values and completes with Unit on the first true; if the stream ends without a
   * true, firstOrError makes the single fail.
   */
  override fun awaitsPaytmConnected(): ComputationSingle<Unit> {
    return interactor
        .paytmStatusStream
        .asObservable()
        .filter { it }
        .firstOrError()
        .map { Unit }
        .asComputationSingle()
  }

  fun doBackPress() {
    uiUtility.backPressed()
  }
}
