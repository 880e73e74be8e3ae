/*
 * Provides a LinearLayout base that builds its view binding from its inflated children and serves
 * as its own main-thread coroutine scope. The binding is assigned only in onFinishInflate. Reading
 * binding before XML inflation finishes, or on a view built in code, throws
 * UninitializedPropertyAccessException.
 */
package app.notification.context

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

abstract class BindingLinearLayout<VB : ViewBinding>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val viewBindingFactory: (View) -> VB
) :
    LinearLayout(context, attrs, defStyleAttr), CoroutineScope {
    private lateinit var _binding: VB

    val binding: VB
        get() = _binding

    /**
     * Each view owns a separate scope, so cancelling one view's children leaves other views
     * untouched.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Delegating to scope means a launch called on the view itself runs on Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onFinishInflate() {
        super.onFinishInflate()
        _binding = viewBindingFactory.invoke(this)
    }

    override fun onDetachedFromWindow() {
        // Only the running coroutines are cancelled; the scope stays active, so launches after a
        // reattach still run.
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }
}
