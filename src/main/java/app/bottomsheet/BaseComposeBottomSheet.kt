/*
 * A FrameLayout hosts a ComposeView that draws the subclass's Content for the current view model,
 * driven by state flows for visibility and slide offset. showAndWaitForResult adds the sheet to
 * the activity's content container, animates it in and suspends on a CompletableDeferred. That
 * wait ends when dismissWithResult or a detach from the window completes it. Dismissal animates
 * out, completes the result, removes the view and resets state. A view model must be set through
 * updateViewModel before showing, or nothing renders and showing returns false.
 */
package app.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.language4.LocaleSettings
import app.ui.theme2.PotionTheme
import app.util.time.toPotionLanguage
import app.ui.res.newMutableStateFlow
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.CoroutineContext

/**
 * A base implementation for Compose-based bottom sheets.
 */
abstract class BaseComposeBottomSheet<ViewModel, UIEvent>(
    context: Context,
    private val lifecycleOwner: LifecycleOwner?,
    private val appLanguageRepo: LocaleSettings
) : FrameLayout(context), CoroutineScope {

    // State management
    private val _currentViewModel: MutableStateFlow<ViewModel?> = newMutableStateFlow(null)
    private val sheetVisible: MutableStateFlow<Boolean> = newMutableStateFlow(false)
    /**
     * The animation targets make 1f fully hidden and 0f fully shown.
     */
    private val _slideOffset: MutableStateFlow<Float> = newMutableStateFlow(1f)

    // Event flow
    val uiEventPublisher = MutableSharedFlow<UIEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay and one extra slot that drops the oldest entry, a slow collector sees only
     * the newest pending event.
     */
    val uiEvents: SharedFlow<UIEvent> = uiEventPublisher.asSharedFlow()

    // Performance tracing
    var primaryPerformanceTrace: Trace? = null
    var secondaryPerformanceTrace: Trace? = null
    /**
     * Reset on each show, so traces assigned before a show are stopped on that show's first
     * composition with a view model.
     */
    private var tracingCompleted = false

    // Animation
    private var animationJob: Job? = null

    // Dismiss result handling
    private var pendingResult: CompletableDeferred<Boolean>? = null
    /**
     * Blocks a second concurrent show and decides whether a detach should complete the pending
     * result.
     */
    private var isShowingForResult = false

    // Coroutine scope
    private var sheetJob: CompletableJob = Job()
    /**
     * Read on every access because showAndWaitForResult may replace sheetJob.
     */
    override val coroutineContext: CoroutineContext
        get() = sheetJob + Dispatchers.Main

    // Public state flows for UI components
    val isVisible: StateFlow<Boolean>
        get() = sheetVisible.asStateFlow()
    val slideOffset: StateFlow<Float>
        get() = _slideOffset.asStateFlow()
    val currentViewModel: StateFlow<ViewModel?>
        get() = _currentViewModel.asStateFlow()

    init {
        // Set up the Compose view
        val composeView = ComposeView(context).apply {
            id = View.generateViewId()
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        resetState()
        addView(composeView)

        // Configure view properties
        isClickable = true
        // A clickable view consumes touches, so taps on the sheet do not reach views underneath
        // it.
        isFocusable = true

        // Set content
        composeView.setContent {
            PotionTheme(language = appLanguageRepo.value.toPotionLanguage()) {
                // While no view model is set, nothing is drawn and the traces stay running.
                val state = currentViewModel.collectAsState().value ?: return@PotionTheme
                // Runs on every recomposition, but tracingCompleted limits the stopping to the
                // first one.
                handlePerformanceTracing()
                // The caller awaiting the result gets false from onDismiss and true from
                // onBackPressed.
                Content(
                    viewModel = state,
                    isVisible = isVisible.collectAsState().value,
                    slideOffset = slideOffset.collectAsState().value,
                    onDismiss = { dismissWithResult(false) },
                    onBackPressed = { dismissWithResult(true) },
                    modifier = Modifier.semantics {},
                )
                // Runs once after the first frame has been drawn
                LaunchedEffect(Unit) { withFrameNanos { measuredHeight } }
            }
        }
    }

    @Composable
    abstract fun Content(
        viewModel: ViewModel,
        isVisible: Boolean,
        slideOffset: Float,
        onDismiss: () -> Unit,
        onBackPressed: () -> Unit,
        modifier: Modifier
    )

    /**
     * Unwraps ContextWrapper layers until an Activity appears. A context with no Activity
     * underneath, such as an application context, yields null.
     */
    internal fun findRootContainer(): ViewGroup? {
        var ctx: Context = context
        while (ctx !is Activity && ctx is ContextWrapper) ctx = ctx.baseContext
        return (ctx as? Activity)?.findViewById(android.R.id.content)
    }

    /**
     * Returns as soon as the animation is launched, not when it ends. Any running animation is
     * cancelled first and the new one starts from the current offset.
     */
    suspend fun animateToHidden() {
        sheetVisible.emit(false)
        cancelAnimation()
        animationJob = launch {
            animateSlideOffset(_slideOffset.value, 1f)
        }
    }

    internal suspend fun animateToVisible() {
        sheetVisible.emit(true)
        cancelAnimation()
        animationJob = launch {
            animateSlideOffset(_slideOffset.value, 0f)
        }
    }

    /**
     * Animate slide offset
     */
    private suspend fun animateSlideOffset(from: Float, to: Float) {
        // Ease-in-out example going from 1f to 0f: at progress 0.25 the eased value is
        // 2*0.0625=0.125, giving offset 0.875. At 0.75, t=-0.25 and the eased value is 0.875,
        // giving offset 0.125.
        val durationMs = 250L
        val startTime = System.currentTimeMillis()
        var progress = 0f

        while (progress < 1f) {
            val currentTime = System.currentTimeMillis()
            // The clamp makes the last emission land exactly on the target once 250 ms have
            // passed, which also ends the loop.
            progress = ((currentTime - startTime).toFloat() / durationMs).coerceIn(0f, 1f)

            val easedProgress = if (progress < 0.5f) {
                2 * progress * progress
            } else {
                val t = progress - 1
                1 - 2 * t * t
            }

            val offset = from + (to - from) * easedProgress
            _slideOffset.emit(offset)

            if (progress < 1f) {
                // About 16 steps over the 250 ms run.
                delay(16)
            }
        }
    }

    /**
     * Dismiss with result handling
     */
    fun dismissWithResult(result: Boolean) {
        (lifecycleOwner?.lifecycleScope ?: this).launch {
            animateToHidden()
            // animateToHidden returns right away, so this wait, equal to the animation length,
            // lets the slide-out finish before removal.
            delay(250)
            completeWithResult(result)
            cleanupAfterDismiss()
        }
    }

    /**
     * Complete the result if it exists
     */
    private fun completeWithResult(result: Boolean) {
        // Only the first completion counts; later calls leave the result unchanged.
        pendingResult?.complete(result)
    }

    /**
     * Cleanup after dismissal
     */
    private fun cleanupAfterDismiss() {
        cancelAnimation()
        (lifecycleOwner?.lifecycleScope ?: this).launch(Dispatchers.Main.immediate) {
            // Removing the view here triggers onDetachedFromWindow. If the sheet is still showing
            // for a result, the already completed result is left as it was.
            removeFromParentIfAttached()
        }
        // Puts the offset back at 1f and visibility at false, so the next show starts from hidden.
        resetState()
    }

    /**
     * Reset animation state
     */
    fun resetState() {
        // tryEmit on a MutableStateFlow never fails.
        _slideOffset.tryEmit(1f)
        sheetVisible.tryEmit(false)
    }

    /**
     * Cancel the animation job
     */
    fun cancelAnimation() {
        animationJob?.cancel()
        animationJob = null
    }

    /**
     * Handle detached from window
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
        if (isShowingForResult) {
            // Keeps a caller from waiting forever when the sheet leaves the window without a
            // dismissal. Its result is false.
            pendingResult?.complete(false)
        }
    }

    /**
     * Handle performance tracing
     */
    private fun handlePerformanceTracing() {
        if (!tracingCompleted) {
            secondaryPerformanceTrace?.stop()
            completePerformanceTracing()
        }
    }

    /**
     * Complete performance tracing
     */
    private fun completePerformanceTracing() {
        if (!tracingCompleted) {
            tracingCompleted = true
            // Complete the primary trace
            primaryPerformanceTrace?.stop()
        }
    }

    /**
     * Update view model
     */
    fun updateViewModel(viewModel: ViewModel) {
        // Equal values are ignored by the StateFlow and cause no recomposition.
        _currentViewModel.tryEmit(viewModel)
    }

    /**
     * Remove from parent if attached
     */
    private fun removeFromParentIfAttached() {
        if (parent != null) {
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    /**
     * Present the bottom sheet and await a user-controlled result.
     *
     * @return the result passed to [dismissWithResult], or false if the sheet is already showing or has no view model.
     */
    suspend fun showAndWaitForResult(): Boolean {
        if (isShowingForResult) return false

        if (currentViewModel.value == null) return false

        cancelAnimation()

        // A cancelled or completed job cannot start new children, so animations launched in this
        // scope need a fresh one.
        if (sheetJob.isCancelled || sheetJob.isCompleted) {
            sheetJob = Job()
        }

        pendingResult = null
        tracingCompleted = false

        // Runs while isShowingForResult is still false, so this removal's detach cannot complete
        // the new result.
        removeFromParentIfAttached()
        resetState()

        isShowingForResult = true
        pendingResult = CompletableDeferred<Boolean>()

        // Uses the lifecycle owner's scope when given, otherwise the sheet's own scope.
        val translationScope = lifecycleOwner?.lifecycleScope ?: this
        translationScope.launch(Dispatchers.Main.immediate) {
            // With no Activity content container the result completes as false, so the await below
            // returns at once.
            findRootContainer()?.run {
                addView(this@BaseComposeBottomSheet)
                animateToVisible()
            } ?: completeWithResult(false)
        }

        return try {
            pendingResult?.await() ?: false
        } finally {
            // Also runs if the awaiting caller is cancelled, so a later show is not blocked.
            isShowingForResult = false
        }
    }

    companion object
}
