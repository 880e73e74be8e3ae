/*
 * Wraps a CoordinatorLayout around a bottom sheet and exposes its drags, states and dismissal as
 * coroutine flows fed by BottomSheetEventListener. The view is its own coroutine scope on the main
 * dispatcher, so work launched from it stops when it leaves the window. The binding is built in
 * onFinishInflate, and initDefaults must run before the setters, since both fill lateinit fields.
 */
package bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import app.notification.context.BottomSheetState
import app.ui.res.newMutableSharedFlow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BottomSheetLayout<VB : ViewBinding>
    (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val viewBindingFactory: (View) -> VB
) : CoordinatorLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * The CoroutineScope factory adds a Job, giving cancelChildren in onDetachedFromWindow a
     * parent to cancel under.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    internal val dismissEvents = newMutableSharedFlow<Unit>()

    private lateinit var _binding: VB

    val binding: VB
        get() = _binding

    protected lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Carries the raw offset from onSlide, which the library reports as -1 when hidden, 0 when
     * collapsed and 1 when expanded.
     */
    internal val slideEvents = newMutableSharedFlow<Float>()
    private val slideStream = slideEvents.asSharedFlow()

    fun getSlideStream() : Flow<Float> {
        return slideStream
    }

    internal val stateEvents = newMutableSharedFlow<BottomSheetState>()
    private val stateStream = stateEvents.asSharedFlow()

    val bottomSheetStateStream: Flow<BottomSheetState>
        get() = stateStream

    fun initDefaults(
        bottomSheetView: View,
        rootView: View,
        isHideable: Boolean) {

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        bottomSheetBehavior.run {
            this.isHideable = isHideable
        }

        @Suppress("UNCHECKED_CAST")
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetEventListener(this as BottomSheetLayout<ViewBinding>))
    }

    fun setPeekHeight(height : Int) {
        bottomSheetBehavior.peekHeight = height
    }

    fun setDraggable(isDraggable : Boolean) {
        bottomSheetBehavior.isDraggable = isDraggable
    }

    fun expandBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only after XML inflation, so binding is unavailable until the children exist.
        _binding = viewBindingFactory(this)
    }

    override fun onDetachedFromWindow() {
        // Children are cancelled but the scope stays usable if the view is attached again.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }
}
