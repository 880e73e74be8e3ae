// Stand-in for the Truecaller SDK's TcSdkOptions (the SDK is not served by any registry).
package com.truecaller.android.sdk.oAuth

import android.content.Context

class TcSdkOptions private constructor(val context: Context, val callback: TcOAuthCallback) {

    class Builder(private val context: Context, private val callback: TcOAuthCallback) {
        fun buttonShapeOptions(option: Int): Builder = this
        fun footerType(type: Int): Builder = this
        fun sdkOptions(options: Int): Builder = this
        fun ctaText(text: Int): Builder = this
        fun consentHeadingOption(option: Int): Builder = this
        fun buttonColor(color: Int): Builder = this
        fun buttonTextColor(color: Int): Builder = this
        fun build(): TcSdkOptions = TcSdkOptions(context, callback)
    }
}
