/*
 * A regular-font text view that keeps its XML attributes, builds a GradientTextHelper from them
 * and itself, and forwards each layout pass to that helper.
 */
package com.zenrevan.android.customerapp.ui.textview

import android.content.Context
import android.util.AttributeSet

import app.ui.fonts.GradientTextHelper

class PorterRegularGradientTextView : PorterRegularTextView {
  val attributes: AttributeSet?
  private val gradient: GradientTextHelper

  constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
    this.attributes = attributes
    gradient = GradientTextHelper(attributes, this)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // The helper is called only after the base layout finishes, with the flag saying whether the
    // view's bounds changed.
    super.onLayout(changed, left, top, right, bottom)
    gradient.onLayout(changed)
  }
}
