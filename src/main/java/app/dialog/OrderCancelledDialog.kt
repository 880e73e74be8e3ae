/*
 * Shows a non-cancellable dialog saying that the order identified by crn was cancelled, exposed as
 * a Completable. showDialog defers building the dialog until subscription and runs it on the main
 * thread. The Completable completes when the OK button is pressed, which dismisses the dialog and
 * signals the stored emitter.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import app.localization2.LocaleStringProvider
import app.order.strings.OrderCancelledStrings
import app.rx.callable.ComputationCompletable
import app.rx.callable.asComputationCompletable
import app.resources.LayoutIds
import app.threading.MainThreadSchedulers
import app.ui.binding2.OrderCancelledDialogBinding
import `in`.porter.kmputils.commons.localization.Locale
import io.reactivex.Completable

@StabilityInferred(parameters = 0)
class OrderCancelledDialog(context: Context, private val crn: String, local: Locale) : BaseDialog(context) {

  companion object {
    fun showDialog(context: Context, crn: String, local: Locale): ComputationCompletable =
      Completable.defer { OrderCancelledDialog(context, crn, local).showDialogImpl() }
        .subscribeOn(MainThreadSchedulers.mainThread())
        .asComputationCompletable()
  }

  override fun getLayoutId(): Int = LayoutIds.order_cancelled_dialog
  private val localizer = LocaleStringProvider(local)
  /**
   * Set only when showDialogImpl is subscribed; the click handler checks that it is initialized
   * before completing it.
   */
  lateinit var disposable: io.reactivex.CompletableEmitter

  // Shows the dialog once subscribed.
  private fun showDialogImpl(): Completable = Completable.create { disposable = it; show() }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // With back presses and outside touches disabled, the OK button is left as the way to close
    // the dialog and complete the emitter.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    val binding = OrderCancelledDialogBinding.inflate(LayoutInflater.from(context))
    // The crn is passed as a format argument into the localized message.
    val orderCancelled = localizer.getString(OrderCancelledStrings.orderCancelled, crn)
    binding.bookingCancelledTitle.text = localizer.getString(OrderCancelledStrings.orderCancelledTitle)
    binding.orderCancelledText.text = orderCancelled
    binding.orderCancelledOkBtn.text = localizer.getString(OrderCancelledStrings.orderCancelledOkayBtn)
    binding.orderCancelledOkBtn.setOnClickListener {
      dismiss()
      if (::disposable.isInitialized) disposable.onComplete()
    }
    setContentView(binding.root)
  }
}
