/*
 * Drives the order-confirmed celebration: once active, it asks the presenter to start the
 * animation with a localized saved-amount text and a fixed duration, then waits on the presenter's
 * completion signal and reports it to the listener. Params and listener come through the
 * constructor, while the presenter and language settings are injected afterwards.
 */
package com.zenrevan.android.customerapp.loggedin.review.orderconfirmed

import app.common2.ResourceAccess
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.orderconfirmed.ui.OrderConfirmedParams
import app.rx.callable.ComputationCompletable
import core.rx.InteractorCompletableConverter
import app.tracing3.HasParent
import app.strings.SavedAmountStrings
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import rib.Bundle2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.joda.time.Duration

class OrderConfirmedInteractor(
  private val params: OrderConfirmedParams,
  private val listener: Listener,
  coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseViewInteractor<HasParent, OrderConfirmedInteractor.Presenter, OrderConfirmedRouter>(
  coroutineExceptionHandler
) {

  /**
   * lateinit: must be injected before didBecomeActive runs, or the first access in init throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var presenter: Presenter
  @Inject
  lateinit var resourceAccess: ResourceAccess

  @Inject
  lateinit var appLanguageRepo: LocaleSettings

  override val sharedInteractor: HasParent?
    get() = null

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    // init is started with launch only after the base class has done its own activation work.
    launch {
      init()
    }
  }

  private fun init() {
    presenter.startAnimation(
        LocaleStringProvider(appLanguageRepo.value).getString(SavedAmountStrings.amountSavedStrings, params.discount.toCurrencyString()),
        animationDuration.millis
    )

    // The listener fires once, when the presenter's completable completes; the completable carries
    // no values.
    presenter.onAnimationEnded()
        .`as`(InteractorCompletableConverter(this))
        .subscribe {
          this@OrderConfirmedInteractor.listener.orderConfirmedAnimationEnded()
        }
  }

  interface Presenter {
    fun startAnimation(
      savedAmount: String,
      animationDuration: Long
    )

    fun onAnimationEnded(): ComputationCompletable
  }

  interface Listener {
    fun orderConfirmedAnimationEnded()
  }

  companion object {
    /**
     * 400 ms, passed as milliseconds to startAnimation; it times the scale and slide of the amount
     * block, not the celebration animation itself.
     */
    val animationDuration: Duration = Duration.millis(400)
  }
}
