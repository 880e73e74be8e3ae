/*
 * Shows a dialog built from the paytm_low_balance layout and reports the user's button choice
 * through an RxJava Single. Callers set activity, may call withText, then subscribe to
 * observeResult. Subscribing stores the emitter and shows the dialog. The add-money and cancel
 * buttons each emit true or false once, then dismiss the dialog.
 */
package com.zenrevan.android.customerapp.loggedin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.base.activity.HostActivity
import com.zenrevan.android.customerapp.instrumentation.dialog.BaseDialogFragment
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ValreZa : BaseDialogFragment() {

    /**
     * Must be set before observeResult is subscribed, because its supportFragmentManager is used
     * to show the dialog.
     */
    lateinit var activity: HostActivity
    private var text: String? = null
    private lateinit var emitter: SingleEmitter<Boolean>

    @BindView(R.id.minBalanceTV)
    lateinit var minBalanceTV: TextView

    fun withText(text: String): ValreZa {
        this.text = text
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.paytm_low_balance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text is applied only if withText ran before the view was created; otherwise the
        // layout's default stays.
        text?.let {
            minBalanceTV.text = it
        }

    }

    @OnClick(R.id.addMoneyButton)
    fun onAddMoneyClick() {
        // The emitter exists only after observeResult has been subscribed, so both click handlers
        // depend on that order.
        emitter.onSuccess(true)
        dismiss()
    }

    @OnClick(R.id.cancelButton)
    fun onCancelClick() {
        emitter.onSuccess(false)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Shows the alert; emits true if the user chose to add money, false if cancelled.
    fun observeResult(): Single<Boolean> {
        return Single.create(SingleOnSubscribe<Boolean> {
            emitter = it
            show(activity.supportFragmentManager, "ValreZa")
        })
    }

    companion object {
        private val TAG = "AcmeLog.CustomerApp.${ValreZa::class.java.simpleName}"

    }
}
