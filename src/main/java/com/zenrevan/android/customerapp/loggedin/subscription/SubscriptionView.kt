/*
 * Renders the subscription screen's loader, error, container and toolbar as an ErrorPresenter and
 * supplies its tap streams. render applies each RaldaVelVM on the main thread and chooses between
 * the old toolbar and the new header. The back and retry click flows are only bound in
 * onFinishInflate, so didTapBack and didTapRetry must not be called before inflation finishes.
 */
package com.zenrevan.android.customerapp.loggedin.subscription

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import app.ui.binding2.SubscriptionBinding
import app.errorscreen2.ErrorPresenter
import app.errorscreen2.RaldaVelVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.rx.callable.wrappedScheduleDirect
import app.threading.MainThreadSchedulers
import nudge.display.ScreenTagged
import app.insets.clicks
import app.insets.visibility

class SubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFrameLayout<SubscriptionBinding>(context, attrs, defStyle, SubscriptionBinding::bind), ErrorPresenter, ScreenTagged {
    /**
     * Reading either lateinit field before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backBtnClicks: Flow<Unit>
    private lateinit var retryBtnClicks: Flow<Unit>

    override fun render(vm: RaldaVelVM) {
        // View changes are posted to the main thread.
        MainThreadSchedulers.mainThread().wrappedScheduleDirect {
            binding.loaderLayout.apply {
                loader.visibility(vm.showLoader)
                // The error layout shows whenever error is non-null, regardless of showLoader.
                errorLayout.visibility(vm.error != null)
                errorText.text = vm.error
                tapToRetryText.text = vm.retryTxt
            }
            binding.containerLayout.visibility(vm.showContainer)
            binding.toolbar.apply {
                // The old toolbar serves the DEFAULT experiment, the new header the others.
                llToolbarOld.visibility(!vm.shouldRenderImplV2)
                // The new header needs both flags, so when shouldRenderImplV2 is true and
                // showNewHeader is false, neither toolbar shows.
                llToolbarNew.visibility(vm.shouldRenderImplV2 && vm.showNewHeader)
                toolbarTitleTv.text = vm.toolbarTitle
                needHelpTv.text = vm.toolbarHelpTitle
                needHelpTv.visibility(vm.shouldShowNeedHelpInfo)
            }
        }
    }

    override fun didTapBack(): Flow<Unit> {
        // Taps on any of the three back controls emit into this one flow.
        return merge(
            backBtnClicks,
            binding.toolbar.ivBack.clicks(),
            binding.toolbar.ivBackV2.clicks(),
        )
    }

    override fun didTapNeedHelp(): Flow<Unit> = binding.toolbar.needHelpTv.clicks()

    override fun didTapRetry(): Flow<Unit> = retryBtnClicks

    override fun onFinishInflate() {
        super.onFinishInflate()
        backBtnClicks = binding.toolbar.subscriptionBackBtn.clicks()
        retryBtnClicks = binding.loaderLayout.retryButton.clicks()
    }
}
