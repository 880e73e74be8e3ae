/*
 * Hosts one full-size ComposeView inside a FrameLayout and draws it from a nullable view-model
 * state flow. Nothing is drawn until updateVMStream supplies a value; after that, the subclass's
 * Content renders it. UI events go out through a shared flow that callers emit into and observers
 * collect. Two optional traces are stopped around the first composition of content and the frame
 * after it.
 */
package app.trips.flow

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import app.ui.res.newMutableStateFlow
import com.google.firebase.perf.metrics.Trace
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseComposeFrameLayout<VM : Any, UIEvent> (
    context: Context,
) : FrameLayout(context), CoroutineScope {

    /**
     * Coroutines launched through this view run on the main dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    var primaryTrace: Trace? = null
    var secondaryTrace: Trace? = null
    private var tracingStopped = false

    /**
     * With replay 0, events emitted while nobody collects are lost. With one extra slot and
     * DROP_OLDEST, tryEmit never fails, and a slow collector keeps only the newest pending event.
     */
    val mutableUIEvents = MutableSharedFlow<UIEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val uiEvents: SharedFlow<UIEvent> = mutableUIEvents.asSharedFlow()

    /**
     * Null means there is no view model yet.
     */
    private val mutableVmStream = newMutableStateFlow<VM?>(null)
    val vmStream: StateFlow<VM?>
        get() = mutableVmStream.asStateFlow()

     fun updateVMStream(data: VM): Boolean = mutableVmStream.tryEmit(data)

    fun emitUiEvent(event: UIEvent) {
        mutableUIEvents.tryEmit(event)
    }

    // Stops the primary trace only once, after the first frame with content is drawn.
    private fun maybeStopTracing(){
        if(!tracingStopped){
            tracingStopped = true
            primaryTrace?.stop()
        }
    }

    init {
        val composeView = ComposeView(context).also {
            it.id = generateViewId()
            it.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        addView(composeView)

        isClickable = true
        isFocusable = true

        composeView.setContent {

            val vm = vmStream.collectAsState().value

            vm?.let {
                // This runs on each composition that has a view model until the first frame sets
                // tracingStopped. So the secondary trace ends when content is first composed,
                // before the primary one.
                if (!tracingStopped) {
                    secondaryTrace?.stop()
                }
                Content(
                    data = it,
                    modifier = Modifier.semantics {
                        // Content is marked disabled in the accessibility semantics.
                        disabled()
                    }
                )

                // Keyed on Unit, this starts once when the view-model branch enters composition,
                // and withFrameNanos waits for the next frame.
                LaunchedEffect(Unit){
                    withFrameNanos {
                        maybeStopTracing()
                    }
                }
            }

        }
    }

    @Composable
    abstract fun Content(data: VM, modifier: Modifier)

}
