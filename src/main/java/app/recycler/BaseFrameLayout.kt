package app.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

abstract class BaseFrameLayout<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int,
  protected val viewBindingFactory: ((View) -> VB)
) :
  FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

  // Caches the binding
  private var cachedBinding: VB? = null

  /**
   * Builds and caches the binding if it is read before inflation finishes or after detach.
   */
  val binding: VB
    get() = cachedBinding ?: viewBindingFactory(this).also {
      cachedBinding = it
    }

  private val scope = CoroutineScope(Dispatchers.Main)
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  /**
   * Drops the binding and cancels the running coroutines of the scope; the scope stays active, so
   * launches after a reattach still run.
   */
  override fun onDetachedFromWindow() {
    cachedBinding = null
    coroutineContext.cancelChildren()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    cachedBinding = viewBindingFactory(this)
  }
}
