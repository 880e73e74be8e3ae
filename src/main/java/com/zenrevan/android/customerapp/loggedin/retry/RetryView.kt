/*
 * Android view for the retry screen: it reports dismiss and retry taps as Flows and, on render,
 * copies the RetryVM texts and decides which of the loader and the two buttons are shown.
 */
package com.zenrevan.android.customerapp.loggedin.retry

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import app.errorscreen.ErrorScreenEvents
import app.errorscreen.RetryVM
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.ui.binding2.RetryBinding2 as RibRetryBinding
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class RetryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<RibRetryBinding>(context, attrs, defStyle, RibRetryBinding::bind), ErrorScreenEvents {

    override fun didTapDismiss(): Flow<Unit> = binding.dismissButton.clicks()
    /**
     * Only retry taps pass through viewClicksThrottle; dismiss taps are passed on without it.
     */
    override fun didTapRetry(): Flow<Unit> = binding.retryButton.clicks().viewClicksThrottle()

    override fun render(vm: RetryVM) {

        binding.retryHeaderText.text = vm.title
        binding.retryMessageText.text = vm.subtitle
        binding.retryButton.text = vm.retryLabel

        // The loader shows exactly when retry is disabled. Example: enableRetryBtn false with
        // dismissButton true shows the loader, the retry button and dismiss; both false leaves
        // only the loader.
        binding.loadingView.isVisible = !vm.enableRetryBtn
        binding.retryButton.isVisible = vm.enableRetryBtn || vm.dismissButton
        binding.dismissButton.isVisible = vm.dismissButton
    }
}
