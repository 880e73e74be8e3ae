/*
 * Shows a session-expired bottom sheet whose heading, message and action label come from
 * SessionExpiredVM. After inflation the sheet is set up, made non-dismissible and expanded. Taps
 * on the action area are reported through a throttled stream.
 */
package com.zenrevan.android.customerapp.loggedout.sessionexpired

import android.content.Context
import android.util.AttributeSet
import app.insets.clicks
import app.retry2.RetryListener
import app.retry2.SessionExpiredVM
import app.ui.binding2.SessionExpiredBottomSheetBinding
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow

class SessionExpiredBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseBottomSheetView<SessionExpiredBottomSheetBinding>(
        context, attrs, defStyle,
        SessionExpiredBottomSheetBinding::bind
    ), RetryListener {

    override fun render(vm: SessionExpiredVM) {
        binding.sessionExpiredHeaderTv.text = vm.heading
        binding.sessionExpiredMessageTv.text = vm.msg
        binding.primaryErrorBtnTv.text = vm.actionText
    }

    /**
     * Clicks on the layout wrapping the button text are throttled, so fast repeated taps do not
     * emit several retry events.
     */
    override fun didTapTryAgain(): Flow<Unit> =
        binding.primaryErrorBtnLyt.clicks().viewClicksThrottle()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initDefaults(binding.sessionExpiredContainer, binding.sessionExpiredBottomSheetRoot)
        // Passes false, unlike the register sheet, so this sheet is set up as non-dismissible.
        updateDismissible(false)
        expandBottomSheet()
    }
}
