/*
 * Provides a bottom sheet view that dims its backdrop and the status bar, and reports dismissal to
 * both RxJava and coroutine listeners. initDefaults must run first, because it creates the
 * behavior that every setter writes to. A tap on the backdrop, or the sheet reaching the hidden
 * state, completes dismissSubject and emits on dismissEvents. The status bar is darkened on setup
 * and on expansion, and reset when the view detaches.
 */
package bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.recycler.BaseFrameLayout
import app.resources.Color2
import app.rx.callable.ComputationCompletable
import app.rx.callable.asComputationCompletable
import app.ui.res.newMutableSharedFlow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseBottomSheetView<VB : ViewBinding>
    (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    viewBindingFactory: (View) -> VB
) : BaseFrameLayout<VB>(context, attrs, defStyleAttr, viewBindingFactory) {

    internal val dismissSubject = BehaviorSubject.create<Any>()

    protected lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    internal val dismissEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()
    val dismissStreamAsFlow = dismissEvents.asSharedFlow()

    /**
     * The JVM name keeps this from clashing with the getter generated for dismissStreamAsFlow,
     * which has the same signature.
     */
    @JvmName("dismissStreamFlow")
    fun getDismissStreamAsFlow(): Flow<Unit> = dismissStreamAsFlow

    /**
     * Completes when dismissSubject completes; any values the subject holds are ignored.
     */
    fun getDismiss(): ComputationCompletable {
        return dismissSubject.ignoreElements()
            .asComputationCompletable()
    }

    fun initDefaults(
        bottomSheetView: View,
        rootView: View) {

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        bottomSheetBehavior.run {
            isHideable = true
        }

        applyStatusBarColor(Color2.black_70p)

        rootView.run {

            setBackgroundColor(ContextCompat.getColor(this@BaseBottomSheetView.context, Color2.black_70p))

            // tryEmit does not suspend, so it can run inside this plain click listener.
            setOnClickListener {
                dismissSubject.onComplete()
                dismissEvents.tryEmit(Unit)
            }
        }

        // Generics are erased, so this cast always succeeds at runtime.
        @Suppress("UNCHECKED_CAST")
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetColorListener(this as BaseBottomSheetView<ViewBinding>))
    }

    fun updateDismissible(isDismissible: Boolean) {
        bottomSheetBehavior.isHideable = isDismissible
    }

    fun setPeekHeight(height: Int) {
        bottomSheetBehavior.peekHeight = height
    }

    fun setDraggable(isDraggable: Boolean) {
        bottomSheetBehavior.isDraggable = isDraggable
    }

    fun applyStatusBarColor(color: Int) {
        // The view's context must be an AppCompatActivity, or this cast throws.
        val window: Window = (context as AppCompatActivity).window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val colorInt: Int = ContextCompat.getColor(window.context, color)
        window.statusBarColor = colorInt
    }

    fun expandBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        applyStatusBarColor(Color2.ColorPrimaryDark)
    }
}
