/*
 * Shows a dialog saying the order with the given crn was cancelled, wrapped as an Rx Completable
 * that completes when OK is tapped. showDialog defers building until subscription and subscribes
 * on the Android main thread, so each subscriber gets a fresh dialog created and shown there.
 * Completable.create hands its emitter to showWithEmitter, which stores it and then shows the
 * dialog. onOkClicked later completes that stored emitter, and disposing the subscription
 * dismisses the dialog.
 */
package com.zenrevan.android.customerapp.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import butterknife.BindView
import com.zenrevan.android.customerapp.R
import app.rx.callable.ComputationCompletable
import app.rx.callable.asComputationCompletable
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView
import `in`.porter.kmputils.commons.localization.Locale
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import app.localization2.LocaleStringProvider as Localizer
import app.order.strings.OrderCancelledStrings as OrderCancelledDialogStrings

class OrderCancelledDialog(
  context: Context,
  private val crn: String,
  private val local: Locale
) : BaseDialog(context) {

  private val localizer = Localizer(local)
  /**
   * Assigned in showWithEmitter before show(), so it is already set by the time the OK listener
   * attached in onCreate can fire.
   */
  private lateinit var emitter: CompletableEmitter

  @BindView(R.id.order_cancelled_ok_btn)
  lateinit var orderCancelledOkBtn: PorterRegularButton

  @BindView(R.id.order_cancelled_text)
  lateinit var orderCancelledText: PorterRegularTextView

  @BindView(R.id.bookingCancelledTitle)
  lateinit var orderCancelledTitle: PorterSemiBoldTextView

  companion object {

    private fun createDialog(
      context: Context,
      crn: String,
      local: Locale
    ): CompletableSource {
      return OrderCancelledDialog(context, crn, local).createCompletable()
    }

    fun showDialog(
      context: Context,
      crn: String,
      local: Locale
    ): ComputationCompletable {
      // Because of defer, nothing is constructed until subscription, and subscribeOn makes that
      // construction and show() run on the main thread.
      return Completable.defer { createDialog(context, crn, local) }
          .subscribeOn(AndroidSchedulers.mainThread()).asComputationCompletable()
    }
  }

  private fun onOkClicked(view: View) {
    emitter.onComplete()
    dismiss()
  }

  private fun createCompletable(): Completable {
    return Completable.create { emitter -> showWithEmitter(emitter) }
  }

  private fun showWithEmitter(emitter: CompletableEmitter) {
    this.emitter = emitter
    emitter.setCancellable { dismiss() }
    show()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Back presses and outside taps cannot close the dialog, so OK is the only way the user can
    // complete the emitter.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    localizer.apply {
      // The crn is passed as the format argument of the cancelled message.
      val orderCancelledMessage: String = getString(
          OrderCancelledDialogStrings.orderCancelled, crn
      )
      orderCancelledTitle.text =
        getString(
            OrderCancelledDialogStrings.orderCancelledTitle
        )
      orderCancelledText.text = orderCancelledMessage
      orderCancelledOkBtn.text =
        getString(
            OrderCancelledDialogStrings.orderCancelledOkayBtn
        )
    }
    orderCancelledOkBtn.setOnClickListener { view -> onOkClicked(view) }
  }

  override fun getLayoutId(): Int {
    return R.layout.order_cancelled_dialog
  }
}
