package com.zenrevan.android.customerapp.loggedin.torvedor.miberen

import android.os.Bundle
import android.view.View
import butterknife.BindView
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.common.activity.HostActivity
import com.zenrevan.android.customerapp.data.config.repo.AppConfigRepository
import com.zenrevan.android.customerapp.instrumentation.dialog.BaseDialogFragment
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 *
 * The dialog for confirming user's approval to proceed with the waypoints.
 */
class WayPointsConfirmationAlert : BaseDialogFragment() {

  @BindView(R.id.waypoints_check_message_text) lateinit var messageTxt: PorterRegularTextView
  @BindView(R.id.waypoints_check_positive_btn) lateinit var positiveBtn: PorterRegularButton
  @BindView(R.id.waypoints_check_negative_btn) lateinit var negativeBtn: PorterRegularButton
  /**
   * Must be assigned before the view is created, because onViewCreated reads the confirmation
   * message from it.
   */
  lateinit var appConfigRepo: AppConfigRepository

  /**
   * Must be assigned before subscribing, because its fragment manager is used to show the dialog.
   */
  lateinit var activity: HostActivity
  private lateinit var emitter: SingleEmitter<Boolean>

  override fun getLayoutId(): Int = R.layout.dialog_order_way_points_confirmation

  /**
   *
   * Shows the alert on the main [activity] instance.
   *
   * @return a [Single] which emits the user response when he clicks on any one of the buttons.
   */
  fun showAndAwaitConfirmation(): Single<Boolean> {
    // Nothing is shown until subscription. Each subscription replaces emitter and calls show
    // again, so only the latest subscriber receives the answer.
    return Single.create {
      emitter = it
      // Back press and outside taps cannot close the dialog, so it ends only through a button that
      // emits a result.
      isCancelable = false
      show(activity.supportFragmentManager, "WayPointsConfirmationAlert")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // An instance the system recreated has no repository or emitter, so it is closed instead.
    if (!::appConfigRepo.isInitialized) {
      dismiss()
      return
    }
    messageTxt.text = appConfigRepo.getAppConfig().wayPointConfirmationMessage
    positiveBtn.setOnClickListener {
      // The answer is emitted before dismissing, so the subscriber gets true or false first.
      emitter.onSuccess(true)
      dismiss()
    }
    negativeBtn.setOnClickListener {
      emitter.onSuccess(false)
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
