/*
 * Shows a coupon-applied dialog from the suspending show call that PromoPresenter requires.
 * newInstance stores a weak reference to the host activity. show then stores the view model and
 * the caller's continuation, and on the main dispatcher it either shows this fragment under TAG or
 * logs an error if the activity is gone. The caller resumes once that step ends, not when the
 * dialog is dismissed. onViewCreated later fills the title (rendered as HTML), the subtitle and
 * the text from the stored view model.
 */
package app.coupon4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.logger2.LoggerOwner
import app.promo3.CouponAppliedAlertVM
import app.promo3.PromoPresenter
import app.resources.StyleResourceIds
import app.ui.binding2.CouponAppliedAlertBinding
import app.ui.text.asHtmlText
import app.ui5.BindingDialogFragment
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponAppliedAlert : PromoPresenter, BindingDialogFragment<CouponAppliedAlertBinding>() {

    /**
     * Held only between show and its main-thread coroutine, and cleared after resuming so this
     * stored reference resumes the caller at most once.
     */
    private var continuation: Continuation<Unit>? = null

    /**
     * Assigned only in show, so show must run before the view is created or onViewCreated reads an
     * uninitialized property.
     */
    @SuppressWarnings("LateinitUsage")
    private lateinit var vm: CouponAppliedAlertVM

    @SuppressWarnings("LateinitUsage")
    lateinit var activity: WeakReference<BaseRibActivity>

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): CouponAppliedAlertBinding {
        return CouponAppliedAlertBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResourceIds.TransparentDialog)
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.couponAppliedTitle.text = vm.titleHtml.asHtmlText()
        binding.couponAppliedSubtitle.text = vm.subtitle
        binding.awesomeText.text = vm.awesomeTxt

        // Any tap on the root view dismisses the dialog, and because isCancelable is true, back
        // presses also cancel it.
        view.setOnClickListener { dismiss() }
    }

    /**
     * The caller is resumed even when the activity reference is empty, so a returning show does
     * not prove the dialog appeared.
     */
    override suspend fun show(vm: CouponAppliedAlertVM) = suspendCoroutine<Unit> {
        continuation = it
        this.vm = vm
        CoroutineScope(Dispatchers.Main).launch {
            val activity = activity.get()
            if (activity != null) {
                this@CouponAppliedAlert.showDialog(activity, TAG)
            } else {
                logger.error(message = { "Activity received null" }, tag = TAG)
            }
            continuation?.resume(Unit)
            continuation = null
        }
    }

    companion object : LoggerOwner {
        private const val TAG = "CouponAppliedAlert"

        fun newInstance(
            activity: WeakReference<BaseRibActivity>
        ): CouponAppliedAlert {
            return CouponAppliedAlert().apply {
                this.activity = activity
            }
        }
    }
}
