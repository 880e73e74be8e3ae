package com.zenrevan.android.customerapp.loggedin.subscription.webview

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.zenrevan.android.customerapp.databinding.RibSubscriptionWebViewBinding

/**
 * Inflated through the base layout with RibSubscriptionWebViewBinding; the JvmOverloads
 * constructors let it be created from XML.
 */
class SubscriptionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<RibSubscriptionWebViewBinding>(context, attrs, defStyle, RibSubscriptionWebViewBinding::bind){

    init {
        PublishRelay.create<Unit>()
        PublishRelay.create<Unit>()
    }
}
