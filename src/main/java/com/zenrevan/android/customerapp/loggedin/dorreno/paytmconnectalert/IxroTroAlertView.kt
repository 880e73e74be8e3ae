/*
 * An alert view that offers continue and cancel click streams and a dismiss stream to its
 * interactor through IxroTroAlertInteractor.IxroTroAlertContract. Each click method finds its
 * button by id and turns ClickStreams.clicks into a ClickStream through ClickStreamMapper. Once
 * inflation finishes, the header layout and root coordinator are passed to enableIK.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno.paytmconnectalert

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.clicks.ClickStreams
import com.zenrevan.android.customerapp.common.stream.ClickStream
import com.zenrevan.android.customerapp.common.stream.ClickStreamMapper
import com.zenrevan.android.customerapp.common.stream.DismissStream
import com.zenrevan.android.customerapp.instrumentation.views.InstrumentedView
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton

class IxroTroAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : InstrumentedView(context, attrs, defStyle), IxroTroAlertInteractor.IxroTroAlertContract {

    /**
     * A new stream is built on every call rather than cached, and the button lookup only finds the
     * child once the layout has been inflated.
     */
    override fun connectContinueClicks(): ClickStream<Any> =
        ClickStreamMapper.toClickStream(ClickStreams.clicks(findViewById<PorterRegularButton>(R.id.connectContinue)))

    override fun connectCancelClicks(): ClickStream<Any> =
        ClickStreamMapper.toClickStream(ClickStreams.clicks(findViewById<PorterRegularButton>(R.id.connectCancel)))

    override fun dismissStream(): DismissStream = dismiss

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Children exist only after inflation has finished, which is why the lookups happen here
        // rather than in the constructor.
        val headerLyt = findViewById<LinearLayout>(R.id.ixroTroAlertLyt)
        val rootView = findViewById<CoordinatorLayout>(R.id.ixroTroAlertRoot)
        enableIK(headerLyt, rootView)
    }
}
