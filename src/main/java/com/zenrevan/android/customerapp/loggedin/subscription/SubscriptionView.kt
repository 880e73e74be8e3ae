package com.zenrevan.android.customerapp.loggedin.subscription

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import app.ui.binding2.SubscriptionBinding
import app.errorscreen2.ErrorPresenter
import app.errorscreen2.RaldaVelViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import rxextensions.wrappedScheduleDirect
import app.threading.MainThreadSchedulers
import nudge.display.ScreenTagged
import app.insets.clicks

class SubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFrameLayout<SubscriptionBinding>(context, attrs, defStyle, SubscriptionBinding::bind), ErrorPresenter, ScreenTagged {
    private lateinit var backBtnClicks: Flow<Unit>
    private lateinit var retryBtnClicks: Flow<Unit>

    override fun render(vm: RaldaVelViewState) {
        // View changes are posted to the main thread.
        wrappedScheduleDirect(
            MainThreadSchedulers.mainThread(),
        ) {
            binding.toolbar.apply {
                when (vm) {
                    is RaldaVelViewState.ErrorState -> hideLoaderState()
                    is RaldaVelViewState.LoaderState -> showLoaderState()
                }
            }
        }
    }

    override fun didTapBack(): Flow<Unit> {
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
        retryBtnClicks = binding.loaderLayout.subscriptionRetryBtn.clicks()
    }
}
