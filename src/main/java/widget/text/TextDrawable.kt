/*
 * Draws one string centered on a solid background as an Android Drawable. The constructor resolves
 * the text color and scales the size once into a shared Paint, and draw() fills the canvas and
 * paints the text with it. A nested fluent builder collects the same five values and calls the
 * constructor.
 */
package widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

@StabilityInferred(parameters = 0)
class TextDrawable(
  context: Context,
  val text: String,
  @ColorRes textColor: Int,
  textSize: Float,
  @ColorInt val backgroundColor: Int
) : Drawable() {

  private val paint: Paint = Paint()

  init {
    // textColor is a resource id resolved here, while backgroundColor is used directly as a color
    // int.
    paint.color = ContextCompat.getColor(context, textColor)
    // textSize is in sp; for example, 14f with a scaledDensity of 2.0 gives a paint size of 28 px.
    paint.textSize = (textSize * context.resources.displayMetrics.scaledDensity)
    paint.isAntiAlias = true
    paint.isFakeBoldText = true
    paint.setShadowLayer(6f, 0f, 0f, Color.BLACK)
    paint.style = Paint.Style.FILL
    paint.textAlign = Paint.Align.CENTER
  }

  override fun draw(canvas: Canvas) {
    val bgPaint = Paint()
    bgPaint.color = backgroundColor
    // drawPaint fills the canvas's whole clip, not only the bounds, with the background color.
    canvas.drawPaint(bgPaint)
    // Align.CENTER centers the text horizontally on centerX, but y is the baseline, so the glyphs
    // sit above the vertical center of the bounds.
    canvas.drawText(text, 0, text.length, bounds.centerX().toFloat(), bounds.centerY().toFloat(), paint)
  }

  /**
   * Alpha and color filter reach only the text paint; the background painted in draw() uses its
   * own Paint and is unaffected.
   */
  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
  }

  override fun setColorFilter(cf: ColorFilter?) {
    paint.colorFilter = cf
  }

  @Suppress("DEPRECATION")
  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }

  @StabilityInferred(parameters = 0)
  class TextDrawableBuilder {
    private lateinit var context: Context
    private lateinit var text: String
    private var textColor: Int? = null
    private var textSize: Float? = null
    private var backgroundColor: Int? = null

    fun setContext(context: Context): TextDrawableBuilder {
      this.context = context
      return this
    }

    fun setText(text: String): TextDrawableBuilder {
      this.text = text
      return this
    }

    fun setTextColor(@ColorRes color: Int): TextDrawableBuilder {
      textColor = color
      return this
    }

    fun setTextSize(size: Float): TextDrawableBuilder {
      textSize = size
      return this
    }

    /**
     * Takes a color int, not a resource id as setTextColor does.
     */
    fun setBGColor(color: Int): TextDrawableBuilder {
      backgroundColor = color
      return this
    }

    /**
     * Throws UninitializedPropertyAccessException if context or text was never set, and
     * NullPointerException from !! if the text color, size or background is missing.
     */
    fun build(): TextDrawable {
      return TextDrawable(context, text, textColor!!, textSize!!, backgroundColor!!)
    }
  }
}
