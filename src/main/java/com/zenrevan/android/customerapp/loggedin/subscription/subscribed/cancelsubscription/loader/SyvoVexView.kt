/*
 * Frame layout for the cancel-subscription loader screen. It only binds its inflated children
 * through SyvoVexBinding and adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import app.ui.binding2.SyvoVexBinding

class SyvoVexView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyle: Int = 0) : BaseFrameLayout<SyvoVexBinding>(context, attrs, defStyle,
        SyvoVexBinding::bind)
