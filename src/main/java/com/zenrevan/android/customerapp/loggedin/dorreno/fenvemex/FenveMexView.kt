/*
 * Shows a payment web page in a WebView and exposes its events as flows. render always sets the
 * header title but reloads the generated HTML form only when the view model differs from the one
 * last rendered. Page-load completion comes from the web client's loading channel. Results that
 * page JavaScript posts through the "Android" bridge are emitted on a shared flow. The bridge and
 * JavaScript settings are installed in onFinishInflate.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams
import app.insets.clicks
import app.paytm3.PaytmCallback
import app.paytm4.PaytmView
import app.paytm4.FenveMexVM
import app.fenvemex.PaytmFormDataBuilder
import app.recycler.BaseFrameLayout
import app.brarerix.AppWebViewClient as PorterWebViewClient
import app.ui.binding2.FenveMexBinding
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class FenveMexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<FenveMexBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = FenveMexBinding::bind
),
    PaytmView {
    private var lastViewModel: FenveMexVM? = null

    /**
     * The context is cast to Activity, so inflating this view with a non-Activity context throws
     * ClassCastException.
     */
    private val webClient = PorterWebViewClient(activity = context as Activity)

    private val paytmCallbackFlow = newMutableSharedFlow<PaytmCallback>()

    override fun render(vm: FenveMexVM) {
        binding.screenHeader.title.text = vm.paytmTitle

        // The check uses equals, so re-rendering an equal view model only refreshes the title and
        // does not reload the WebView.
        if (lastViewModel != vm) {
            loadWebView(vm.addMoneyParams)
        }
        lastViewModel = vm
    }

    override fun didTapBack(): Flow<Unit> {
        return binding.screenHeader.backIcon.clicks()
    }

    fun loadWebView(addMoneyParams: PaytmAddMoneyParams) {
        val data = PaytmFormDataBuilder.getFormData(paytmAddMoney = addMoneyParams)
        binding.webView.loadData(data, "text/html", "UTF-8")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.webView.run {
            /* Called from Javascript */
            addJavascriptInterface(JsBridge(), "Android")

            webViewClient = webClient
            settings.run {
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = true
            }
        }
    }

    override fun onPageLoaded(): Flow<Unit> {
        // Only true values from the loading channel pass, each mapped to Unit, so false emissions
        // never reach callers.
        return webClient.loadingChannel.filter { it }.map {}
    }

    override fun onPaytmCallback(): Flow<PaytmCallback> {
        return paytmCallbackFlow.asSharedFlow()
    }

    inner class JsBridge {
        @JavascriptInterface
        fun paytmCallbackResponse(status: Boolean, message: String) {
            (context as Activity).runOnUiThread {
                // JavascriptInterface methods are called off the UI thread, so the emit, including
                // the read of webView.url, is posted to the UI thread.
                paytmCallbackFlow.tryEmit(PaytmCallback(url = binding.webView.url, isSuccess = status, message = message))
            }
        }
    }
}
