package com.zenrevan.android.customerapp.loggedin.subscription.webview

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import app.ui.binding2.SubscriptionWebViewBinding

/**
 * Inflated through the base layout with SubscriptionWebViewBinding; the JvmOverloads
 * constructors let it be created from XML.
 */
class SubscriptionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<SubscriptionWebViewBinding>(context, attrs, defStyle, SubscriptionWebViewBinding::bind){

    init {
        PublishRelay.create<Unit>()
        PublishRelay.create<Unit>()
    }
}
