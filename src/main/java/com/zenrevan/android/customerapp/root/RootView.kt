package com.zenrevan.android.customerapp.root

import android.content.Context
import android.util.AttributeSet
import com.uber.autodispose.i_2
import com.uber.autodispose.j_2
import com.zenrevan.android.customerapp.base.ViewClicks
import com.zenrevan.android.customerapp.databinding.RootRibBinding
import e61.a_2
import app.recycler.BaseFrameLayout as BaseView
import app.ui.text.setVisibility
import qk.l0_2
import qk.q_2
import lifecycle.ViewLifecycleEvent

class RootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<RootRibBinding>(context, attrs, defStyle, RootRibBinding::bind),
    RootInteractor.Presenter {
    override fun didTapCloseIcon(): q_2<Any> {
        return ViewClicks.clicks(binding.closeIcon)
    }

    /**
     * Switches to the main thread before render, because render sets view text and visibility.
     */
    override fun setVMStream(vmStream: l0_2<RootVM>, scopeProvider: i_2<ViewLifecycleEvent>) {
        vmStream.observeOn(
            a_2.mainThread()
        ).to(j_2<RootVM>(scopeProvider))
            .subscribe(::render)
    }

    /**
     * Every emission rewrites both the error text and the error view's visibility, so nothing from
     * an earlier state lingers.
     */
    private fun render(vm: RootVM) {
        binding.apply {
            errorText.text = vm.errorText
            errorView.setVisibility(vm.showErrorView)
        }
    }

}
