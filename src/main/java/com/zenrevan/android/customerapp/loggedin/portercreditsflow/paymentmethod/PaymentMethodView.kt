/*
 * Renders a payment-method screen and implements PaymentMethodInteractor.PaymentMethodContract.
 * Taps go out as four click streams, for the action button, the wallet row, the card row and the
 * back icon. State comes in through bindViewModel, which moves each emitted PaymentMethodVM to the
 * main thread and hands it to render. The subscription is scoped to the interactor lifecycle
 * through ObservableScoper, and calling bindViewModel again adds a second subscription.
 */
package com.zenrevan.android.customerapp.loggedin.portercreditsflow.paymentmethod

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.clicks.ClickStreams
import com.zenrevan.android.customerapp.common.view.ViewUtils
import com.zenrevan.android.customerapp.common.stream.ClickStream
import com.zenrevan.android.customerapp.common.stream.ViewModelStream
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView
import com.uber.rib.core.lifecycle.InteractorEvent
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import io.reactivex.android.schedulers.AndroidSchedulers

class PaymentMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PaymentMethodInteractor.PaymentMethodContract {

    /**
     * These return ClickStreams.clicks directly, with no ClickStreamMapper step, and each call
     * builds a fresh stream.
     */
    override fun actionButtonClicks(): ClickStream<Any> {
        return ClickStreams.clicks(findViewById<PorterRegularButton>(R.id.actionButton))
    }

    override fun paytmWalletClicks(): ClickStream<Any> {
        return ClickStreams.clicks(findViewById<RelativeLayout>(R.id.paytmWalletLYT))
    }

    override fun cardClicks(): ClickStream<Any> {
        return ClickStreams.clicks(findViewById<RelativeLayout>(R.id.cardLYT))
    }

    override fun backClicks(): ClickStream<Any> {
        return ClickStreams.clicks(findViewById<AppCompatImageView>(R.id.backIcon))
    }

    override fun bindViewModel(
        vmStream: ViewModelStream<PaymentMethodVM>,
        scopeProvider: LifecycleScopeProvider<InteractorEvent>
    ) {
        // observeOn moves rendering to the main thread so that emissions from any thread can touch
        // views. The scoper disposes the subscription when the scope provider's lifecycle ends, so
        // render stops being called after the interactor is gone.
        vmStream.observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<PaymentMethodVM>(scopeProvider))
            .subscribe(::render)
    }

    /**
     * Every field is reapplied on each emission, so the latest view model alone decides titles,
     * texts, visibilities and icons. Nothing from an earlier emission is carried over.
     */
    private fun render(viewModel: PaymentMethodVM) {
        findViewById<PorterSemiBoldTextView>(R.id.screenTitle).text = viewModel.title
        ViewUtils.setText(findViewById<PorterRegularTextView>(R.id.paytmAmountTV), viewModel.paytmAmount)
        findViewById<PorterRegularButton>(R.id.actionButton).text = viewModel.actionButtonText
        ViewUtils.setVisible(findViewById<PorterRegularTextView>(R.id.paytmAmountTV), viewModel.paytmAmountVisible)
        ViewUtils.setVisible(findViewById<ProgressBar>(R.id.paytm_balance_progressbar), viewModel.balanceProgressVisible)
        ViewUtils.setVisible(findViewById<LinearLayout>(R.id.ixroTroLYT), viewModel.ixroTroVisible)
        // The toggle icons are drawable resource ids resolved against this view's context. An id
        // with no matching drawable makes the resource lookup throw.
        findViewById<ImageView>(R.id.paytmToggleImage).setImageDrawable(ContextCompat.getDrawable(context, viewModel.paytmToggleIconRes))
        findViewById<ImageView>(R.id.cardToggleImage).setImageDrawable(ContextCompat.getDrawable(context, viewModel.cardToggleIconRes))
    }
}
