/*
 * Android view for sharing a location on a map, with a bottom panel showing the address and a send
 * button. It exposes GPS icon taps, send button taps and the map's camera idle positions as flows.
 * render puts each state into a shared flow. A coroutine started on attach combines that flow with
 * the map's ready signal, so states are drawn only once the map is ready, and it is cancelled on
 * detach. activityLifeCycleStreams must be set before the view is attached, because
 * onAttachedToWindow reads it.
 */
package `in`.porter.kmputils.flux.components.share_location

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import sharelocation.ShareLocationContract
import sharelocation.ShareLocationState
import lifecycle.ActivityLifecycleStreams
import `in`.porter.kmputils.commons.entities.PorterLatLong
import databinding.ShareLocationViewBinding
import app.ui.res.newMutableSharedFlow
import app.ui.text.setVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.insets.clicks
import kotlin.coroutines.CoroutineContext

class ShareLocationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), ShareLocationContract, CoroutineScope {

    /**
     * Must be assigned before the view is attached, otherwise onAttachedToWindow throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityLifeCycleStreams: ActivityLifecycleStreams

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Runs on the main dispatcher, so handleState changes views on the UI thread. Detach cancels
     * only its children, so a later attach can launch a new collector.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * render emits with tryEmit, which never suspends. Whether a state sent before the collector
     * starts is kept depends on the buffer settings of newMutableSharedFlow.
     */
    private val vmFlow: MutableSharedFlow<ShareLocationState> = newMutableSharedFlow()

    private val bindingLazy: Lazy<ShareLocationViewBinding> = lazy { ShareLocationViewBinding.bind(this) }
    val binding: ShareLocationViewBinding by bindingLazy

    override fun gpsIconTapStream(): Flow<Unit> = binding.gpsMarker.clicks()

    override fun sendLocationTapStream(): Flow<Unit> = binding.btnSendLocation.clicks()

    override fun mapCameraIdleStream(): Flow<PorterLatLong> =
        binding.mapView.mapIdleStream

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.mapView.forwardActivityLifecycleEvent(this, activityLifeCycleStreams.replayValues)
        // combine waits until both flows have emitted once. After that, a new value from either
        // flow hands the latest state to handleState again.
        launch {
            // States are only handled once the map is ready.
            combine(
                binding.mapView.mapReady, vmFlow.asSharedFlow()
            ) { _, vm -> vm }.collect { state -> handleState(state) }
        }
    }

    public override fun onDetachedFromWindow() {
        // Cancels the scope's children, stopping the state collector launched in onAttachedToWindow.
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun render(vm: ShareLocationState) {
        vmFlow.tryEmit(vm)
    }

    internal fun handleState(
        state: ShareLocationState
    ) = when (state) {
        is ShareLocationState.Location -> showLocation(state)
        is ShareLocationState.Hidden -> hideBottomLayout()
        is ShareLocationState.Loading -> showLoadingState()
    }

    private fun showLocation(
        state: ShareLocationState.Location
    ) {
        // Moves the map camera to the state's coordinates before the panel is filled in.
        with(state.porterLocation) { binding.mapView.moveToLocation(lat, lng) }
        binding.bottomLayout.setVisibility(true)
        binding.pbShareLocation.setVisibility(false)
        binding.tvAddress.setVisibility(true)
        binding.btnSendLocation.setVisibility(true)
        binding.tvAddress.text = state.address
        binding.btnSendLocation.text = state.buttonTitle
    }

    private fun hideBottomLayout() {
        binding.bottomLayout.setVisibility(false)
    }

    /**
     * The panel stays visible with only the progress bar, and the address and button are hidden
     * until a Location state arrives.
     */
    private fun showLoadingState() {
        binding.bottomLayout.setVisibility(true)
        binding.pbShareLocation.setVisibility(true)
        binding.tvAddress.setVisibility(false)
        binding.btnSendLocation.setVisibility(false)
    }

}
