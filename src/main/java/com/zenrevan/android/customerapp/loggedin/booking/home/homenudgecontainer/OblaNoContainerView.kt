package com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.recycler.BaseFrameLayout
import app.ui.binding2.OblaNoContainerBinding
import nudgecontract.OblaNoContainerContract

/**
 * Adds no members. The layout binding comes from passing OblaNoContainerBinding::bind to
 * BaseFrameLayout.
 */
@StabilityInferred(parameters = 0)
class OblaNoContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<OblaNoContainerBinding>(
  context,
  attrs,
  defStyle,
  OblaNoContainerBinding::bind
),
  OblaNoContainerContract
