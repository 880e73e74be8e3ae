/*
 * Hosts a ComposeView that draws a subclass's Content for the latest view-model and animates a
 * slide offset between 0 (hidden) and 1 (shown). updateVMStream publishes each new state. The
 * first update after the sheet is hidden launches `pendingJob`, which starts the slide in `job`;
 * hideWithAnimation runs the reverse slide. Both jobs run in a Main.immediate scope built on
 * `scopeJob`. onDetachedFromWindow sets `destroyed`, cancels that scope, stops the traces and
 * clears the state, after which nearly every entry point returns early.
 */
package app.bottomsheet

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.language4.LocaleSettings
import app.ui.theme2.PotionTheme
import app.util.time.toPotionLanguage
import com.google.firebase.perf.metrics.Trace
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseComposeBottomSheetRibs<VM : Any, UIEvent>(
    context: Context,
    appLanguageRepo: LocaleSettings? = null
) : FrameLayout(context), CoroutineScope {
    @Volatile
    private var appLanguageRepo: LocaleSettings? = appLanguageRepo

    @Volatile
    private var traceActive = false

    @Volatile
    private var destroyed = false

    @Volatile
    private var job: Job? = null

    @Volatile
    private var pendingJob: Job? = null

    private val scopeJob = Job()
    /**
     * With one extra slot and DROP_OLDEST, tryEmit never suspends and never fails. An event sent
     * while nobody is collecting is not kept.
     */
    private val _uiEvents = MutableSharedFlow<UIEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val _uiState = MutableStateFlow<VM?>(null)
    /**
     * Created on first access, which happens during init through setupComposeView.
     */
    private val composeViewHolder = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ComposeView(context).apply { id = View.generateViewId() } }
    /**
     * A trace assigned after destruction is stopped at once, so it cannot keep running.
     */
    private var primaryPerformanceTrace: Trace? = null
        set(value) {
            field = value
            if (destroyed) value?.stop()
        }

    private var secondaryPerformanceTrace: Trace? = null
        set(value) {
            field = value
            if (destroyed) value?.stop()
        }

    private val _visible = MutableStateFlow(false)
    /**
     * Starts at 1 (fully open) even though the sheet is not yet visible; showing resets it before
     * sliding from 0.
     */
    private val _slideOffset = MutableStateFlow(1f)

    /**
     * Starts true so the first updateVMStream triggers the show animation.
     */
    @Volatile
    private var hidden = true

    private val composeView by composeViewHolder

    private val slideOffset: StateFlow<Float>
        get() = _slideOffset.asStateFlow()
    val isVisible: StateFlow<Boolean>
        get() = _visible.asStateFlow()
    val vmStream: StateFlow<VM?>
        get() = _uiState.asStateFlow()
    private val mutableUIEvents = _uiEvents
    val uiEvents: SharedFlow<UIEvent> = _uiEvents.asSharedFlow()

    override val coroutineContext: CoroutineContext
        get() = scopeJob + Dispatchers.Main.immediate

    @Composable
    abstract fun Content(vm: VM, visable: Boolean, slideOffset: Float, modifier: Modifier)

    init {
        require(!destroyed) { "Cannot initialize destroyed component" }
        _slideOffset.tryEmit(1f)
        _visible.tryEmit(false)
        setupComposeView()
    }

    private fun setupComposeView() {
        if (destroyed) return
        // The parent check keeps the view from being added twice when setAppLanguageRepo runs this
        // again.
        if (composeView.parent == null) addView(composeView)
        isClickable = true
        isFocusable = true
        // setContent replaces earlier content, so a new language repo re-wraps the content in a
        // theme with the new language.
        composeView.setContent {
            if (!destroyed) {
                val language = appLanguageRepo
                if (language == null) {
                    renderContent()
                } else {
                    PotionTheme(language.value.toPotionLanguage()) {
                        renderContent()
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun renderContent() {
        if (destroyed) return
        val state = vmStream.collectAsState().value
        if (state != null) {
            // Runs on every composition with a non-null state until the first frame callback below
            // sets traceActive.
            if (!traceActive && !destroyed) {
                secondaryPerformanceTrace?.stop()
            }

            val isVisible = isVisible.collectAsState()
            val slideOffset = slideOffset.collectAsState()
            Content(vm = state, visable = isVisible.value, slideOffset = slideOffset.value, modifier = Modifier.semantics {
                testTagsAsResourceId = true
            })
            // Keyed on state, so each new view-model waits for the next frame before stopping the
            // primary trace.
            LaunchedEffect(state) {
                withFrameNanos {
                    traceActive = true
                    primaryPerformanceTrace?.stop()
                }
            }
        }
    }

    /**
     * Eases over 250 ms in 16 ms steps. For example, at 50 ms progress is 0.2, so t is 0.08 and a
     * 0→1 slide emits 0.08. At 125 ms t is 0.5.
     */
    private suspend fun animateSlideOffset(start: Float, end: Float) {
        if (destroyed) return
        val time = System.currentTimeMillis()
        _slideOffset.emit(start)
        var curr = start
        delay(16L)
        while (!destroyed) {
            val job = job
            // Reads the `job` field; if that job was cancelled or cleared, the slide stops without
            // emitting `end`.
            if (job == null || !job.isActive) return
            val progress = ((System.currentTimeMillis() - time).toFloat() / 250L).coerceIn(0f, 1f)
            // Quadratic ease-in-out
            val t = if (progress < 0.5f) 2f * progress * progress else {
                val f = 1f - progress
                1f - 2f * f * f
            }

            val newOffset = (end - start) * t + start
            // Drops changes smaller than 0.001 to avoid needless recompositions.
            if (!destroyed && abs(newOffset - curr) > 0.001f) {
                _slideOffset.emit(newOffset)
                curr = newOffset
            }

            if (progress >= 1f) break
            delay(16L)
        }

        // Emits the exact end value, since the last eased step may have been skipped.
        if (!destroyed) _slideOffset.emit(end)
    }

    private suspend fun animateToHidden() {
        if (destroyed) return
        _visible.emit(false)
        // Stops any running slide; the 16 ms delay lets visible=false reach composition before the
        // offset moves.
        job?.cancel()
        job = null
        delay(16L)
        // This launch uses the class scope, not the caller's coroutine, so cancelling `pendingJob`
        // ends only the join and leaves the slide running until `job` itself is cancelled.
        job = launch { animateSlideOffset(1f, 0f) }
        job?.join()
    }

    private suspend fun animateToVisible() {
        if (destroyed) return
        _slideOffset.emit(1f)
        _visible.emit(true)
        job?.cancel()
        job = null
        delay(16L)
        job = launch { animateSlideOffset(0f, 1f) }
        job?.join()
    }

    fun hideWithAnimation() {
        if (destroyed) return
        hidden = true

        // Replaces any show or hide still waiting; the slide already in `job` is cancelled inside
        // animateToHidden.
        pendingJob?.cancel()
        pendingJob = launch {
            if (!destroyed) {
                animateToHidden()
                delay(250L)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (destroyed) return

        // Set first so running coroutines and the trace setters see destruction before their scope
        // is cancelled.
        destroyed = true
        job?.cancel()
        job = null
        scopeJob.cancel()
        primaryPerformanceTrace?.stop()
        secondaryPerformanceTrace?.stop()
        primaryPerformanceTrace = null
        secondaryPerformanceTrace = null
        appLanguageRepo = null
        // A null state makes renderContent draw nothing.
        _uiState.tryEmit(null)
        traceActive = false
        hidden = true
    }

    fun setAppLanguageRepo(appLanguageRepo: LocaleSettings?) {
        if (this.destroyed) return
        this.appLanguageRepo = appLanguageRepo
        if (!destroyed) {
            setupComposeView()
        }
    }

    /**
     * Exposes the mutable flow itself, so callers can emit or read subscriptionCount.
     */
    fun getMutableUIEvents(): MutableSharedFlow<UIEvent> = mutableUIEvents
    fun emitUiEvent(event: UIEvent) {
        // The result is ignored; under DROP_OLDEST an event sent while the buffer is full pushes
        // out the oldest one.
        mutableUIEvents.tryEmit(event)
    }
    fun updateVMStream(vmUpdate: VM) {
        if (destroyed) return
        _uiState.tryEmit(vmUpdate)
        // Only the switch from hidden starts the show animation; later updates just replace the
        // state.
        if (hidden) {
            hidden = false
            pendingJob?.cancel()
            pendingJob = launch {
                if (!destroyed) {
                    job?.cancel()
                    job = null
                    // Puts the sheet back to off-screen, not visible, before animateToVisible
                    // slides it in.
                    _slideOffset.tryEmit(1f)
                    _visible.tryEmit(false)
                    delay(16L)
                    animateToVisible()
                }
            }
        }
    }

    companion object
}
