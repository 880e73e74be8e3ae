/*
 * A PorterTextView whose font hook applies boldTypefaceDefault from porterFonts, rather than the
 * boldTypeface used by PorterBoldTextView.
 */
package com.zenrevan.android.customerapp.ui.textview

import android.content.Context
import android.util.AttributeSet

import app.ui.fonts.PorterTextView

class PorterBoldTextViewV2 : PorterTextView {
  constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

  override fun applyPorterFont() {
    typeface = porterFonts.boldTypefaceDefault
  }
}
