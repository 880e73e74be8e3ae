/*
 * Declares the home error container view, which adds no members of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.recycler.BaseFrameLayout
import app.ui.binding2.HomeErrorContainerBinding
import errorcontract.HomeErrorContainerContract

/**
 * Because the class has no body, every member of HomeErrorContainerContract must already have a
 * default.
 */
@StabilityInferred(parameters = 0)
class HomeErrorContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<HomeErrorContainerBinding>(
  context,
  attrs,
  defStyle,
  HomeErrorContainerBinding::bind
),
  HomeErrorContainerContract
