/*
 * Declares the subscription review view as a LinearLayout bound with SubscriptionBinding2::bind;
 * it adds no members and only marks itself VmStreamAware.
 */
package com.zenrevan.android.customerapp.loggedin.review.subscription

import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.SubscriptionBinding2
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import app.notification.context.BindingLinearLayout

class SubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BindingLinearLayout<SubscriptionBinding2>(context, attrs, defStyle, SubscriptionBinding2::bind),
    BaseStateViewInteractor.VmStreamAware
