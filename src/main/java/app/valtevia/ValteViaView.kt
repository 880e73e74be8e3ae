package app.valtevia

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The GST details sheet's root view, which the sheet's screen stack holds. */
class ValteViaView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
