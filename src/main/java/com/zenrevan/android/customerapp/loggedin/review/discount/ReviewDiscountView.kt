package com.zenrevan.android.customerapp.loggedin.review.discount

import android.content.Context
import android.util.AttributeSet
import com.uber.rib.core.lifecycle.InteractorEvent as ViewEvent
import app.notification.context.ThrottledClicks
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.LifecycleScopeProvider
import app.threading.MainThreadSchedulers
import app.recycler.BaseFrameLayout
import app.ui.text.setTextWithVisibility
import app.ui.text.visibility
import app.ui.binding2.ReviewDiscountBinding

class ReviewDiscountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseFrameLayout<ReviewDiscountBinding>(
        context,
        attrs,
        defStyle,
        ReviewDiscountBinding::bind
    ),
    ReviewDiscountInteractor.Presenter {

    /**
     * Taps anywhere on this view count as apply-coupon taps.
     */
    override fun didTapApplyCoupon(): ComputationObservable<Any> = ThrottledClicks.clicks(this)
    override fun setVMStream(
        vmStream: RelayObservable<ReviewDiscountVM>,
        scopeProvider: LifecycleScopeProvider<ViewEvent>,
    ) {
        // Views must be touched only on the Android main thread, so rendering is moved there.
        vmStream.observeOn(MainThreadSchedulers.mainThread())
            .to(ObservableScoper(scopeProvider))
            .subscribe(::render)
    }

    private fun render(vm: ReviewDiscountVM) {
        with(vm.discountVM) {

            // Hidden shows the loader in place of the coupon groups.
            binding.loader.root.visibility(this is DiscountVM.Hidden)

            // Exactly one DiscountVM variant holds, so the apply and applied groups are never
            // visible together.
            val applyCoupon = this@with is DiscountVM.Apply
            binding.applyCouponGroup.visibility(applyCoupon)

            val applied = this@with is DiscountVM.Applied
            binding.appliedCouponGroup.visibility(applied)

            when (this) {
                is DiscountVM.Applied -> {
                    binding.couponCodeText.text = couponCode
                    binding.discountAmountText.setTextWithVisibility(discountAmount)
                }
                is DiscountVM.Apply -> {
                    binding.applyCouponText.text = title
                }

                // Visibility is already set above, so Hidden has no text to fill.
                DiscountVM.Hidden -> {
                }
            }
        }
    }
}
