/*
 * Shows the root screen's error state and reports close-icon taps, acting as RootInteractor's
 * presenter. The interactor hands over a stream of RootVM values through setVMStream. Each value
 * is rendered into the error text and the error view's visibility, and the subscription is
 * disposed when the supplied lifecycle scope ends.
 */
package com.zenrevan.android.customerapp.root

import android.content.Context
import android.util.AttributeSet
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import com.zenrevan.android.customerapp.base.ViewClicks
import com.zenrevan.android.customerapp.databinding.RootRibBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.recycler.BaseFrameLayout as BaseView
import app.ui.text.setVisibility
import app.rx.callable.RelayObservable
import app.rx.callable.ComputationObservable
import com.uber.rib.core.lifecycle.InteractorEvent as ViewLifecycleEvent

class RootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<RootRibBinding>(context, attrs, defStyle, RootRibBinding::bind),
    RootInteractor.Presenter {
    override fun didTapCloseIcon(): ComputationObservable<Any> {
        return ViewClicks.clicks(binding.closeIcon)
    }

    override fun setVMStream(vmStream: RelayObservable<RootVM>, scopeProvider: LifecycleScopeProvider<ViewLifecycleEvent>) {
        // The switch to the main thread comes before rendering, because the binding's views may
        // only be changed on the UI thread.
        vmStream.observeOn(
            AndroidSchedulers.mainThread()
        ).to(ObservableScoper<RootVM>(scopeProvider))
            .subscribe(::render)
    }

    private fun render(vm: RootVM) {
        binding.apply {
            errorText.text = vm.errorText
            errorView.setVisibility(vm.showErrorView)
        }
    }

}
