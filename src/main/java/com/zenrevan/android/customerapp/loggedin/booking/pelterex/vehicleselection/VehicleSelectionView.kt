/*
 * Android view for the vehicle-selection step. It renders loading and loaded view models, plays a
 * new-vehicle transition at most once, and exposes taps, layout counts and completion signals as
 * flows through LoadingInteractions. render picks between the full-screen loader, the new-vehicle
 * animation layout and the regular vehicle list. Both recycler views share one adapter, so a
 * single updateItems call in render refreshes whichever list is on screen. onFinishInflate must
 * run before waitTillVehicleSelectionViewIsScrolled or smoothScrollToVisiblePosition, because it
 * sets the lateinit scroll stream and the list's LinearLayoutManager.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection

import `in`.porter.customerapp.shared.root.entities.Vehicle
import app.animation.VehicleListAdapter
import app.insets.ScrollState
import app.insets.scrollStateChanges
import app.insets.setMargins
import app.loading.LoadedVM
import app.loading.LoadingState
import app.loading.StableMarkerBase
import app.loading.LoadingInteractions
import app.recycler.BaseFrameLayout
import app.resources.AnimationResIds
import app.resources.Dimen
import app.resources.TransitionResourceIds
import app.ui.binding2.VehicleSelectionBinding
import app.ui.res.newMutableReplaySharedFlow
import app.ui.text.setVisibility
import app.ui.transition.TransitionAnimator
import app.ui.vehicle.VehicleSceneLoader
import app.util.time.viewClicksThrottle
import app.ui5.DisplayUnits
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ui.animation.loadAnimation
import vehicleselection.PreloadIconsJob
import vehicleselection.VehicleSelectionAnimationListener

class VehicleSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<VehicleSelectionBinding>(context, attrs, defStyle, VehicleSelectionBinding::bind), LoadingInteractions {

    /**
     * Shared by rvVehicles in onFinishInflate and by the animation list in
     * setUpNewVehiclesRecyclerView, so its click streams cover taps from either list.
     */
    private val adapter = VehicleListAdapter(context)
    /**
     * Assigned in onFinishInflate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vehicleScrollStateStream: Flow<ScrollState>
    /**
     * Fed by the layout-change listener in onFinishInflate and handed out read-only by
     * visibleVehiclesCountStream.
     */
    @JvmField internal val visibleVehiclesCountFlow = newMutableReplaySharedFlow<Int>()
    /**
     * Internal so code elsewhere in the module can emit on it; this class only returns it from
     * velvoVanCompleted.
     */
    internal val velvoVanCompletedFlow = newMutableReplaySharedFlow<Unit>()
    /**
     * Emitted by render each time a LoadedVM ends up showing the regular list rather than playing
     * the animation.
     */
    private val showBottomContainerFlow = newMutableReplaySharedFlow<Unit>()
    /**
     * Both animations are loaded once at construction and reused for every render.
     */
    private val slideInUpAnimation = context.loadAnimation(AnimationResIds.slide_in_up)
    private val vehicleItemsSlideUpAnimation = context.loadAnimation(AnimationResIds.vehicle_items_slide_up)
    private var previousVehicleSelection: LoadedVM? = null // for calculating list diff

    /**
     * Latches after the first run, so any later LoadedVM that still carries newVehicleAnimationVM
     * goes straight to the regular list.
     */
    private var hasPlayedNewVehicleAnimation = false

    override fun render(vm: StableMarkerBase) {
        // full screen loader is shown only while loading
        val isLoading = vm is LoadingState
        binding.vehicleSelectionLyt.fullLoaderAnimationView.setVisibility(isLoading)

        when (vm) {
            is LoadingState -> {
                // Both layouts are hidden so neither flashes before the LoadedVM decides which one
                // to reveal. The loader belongs to vehicleSelectionLyt, so it is hidden with it
                // here. Otherwise the regular layout stays shown with the loader over it.
                if (vm.canShowNewVehicleAnimation) {
                    binding.vehicleSelectionLyt.root.setVisibility(false)
                    binding.newVehicleAnimationLyt.root.setVisibility(false)
                } else {
                    setContainerVisibility(visible = false)
                }
            }
            is LoadedVM -> {
                // Handle New Vehicle Animation
                vm.newVehicleAnimationVM?.also {
                    // On the first run, the animation layout is revealed, the regular list is
                    // hidden, and the layout slides up while the transition scenes are built.
                    if (!hasPlayedNewVehicleAnimation) {
                        setContainerVisibility(visible = true)
                        slideInUpAnimation.also {
                            binding.newVehicleAnimationLyt.root.startAnimation(it)
                        }
                        val sceneLoader = VehicleSceneLoader(context)
                        val initialScene = sceneLoader.getInitialScene(
                            animationContainerView = binding.newVehicleAnimationLyt.animationContainer,
                            vehicleItem = it.initialStateVehicleItem
                        )
                        val finalScene = sceneLoader.getFinalScene(
                            vehicleItem = it.newVehicleItem
                        )
                        // This value is passed to TransitionAnimator as the transition's duration.
                        val animationStartDelayMs: Long = it.transitionDelay
                        // Set before the transition starts, so a render that arrives while it is
                        // running does not start a second one.
                        hasPlayedNewVehicleAnimation = true
                        // Kept in a local so that onEnd can look up the row at position 0 in the
                        // same layout manager.
                        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        setUpNewVehiclesRecyclerView(linearLayoutManager)
                        TransitionAnimator(
                            context = context,
                            transitionId = TransitionResourceIds.linear_transition,
                            initialScene = initialScene,
                            finalScene = finalScene,
                            duration = animationStartDelayMs,
                            onEnd = {
                                // The item at adapter position 0 is hidden before the slide-up
                                // starts; it may be null when that row is not laid out.
                                val firstVisibleView = linearLayoutManager.findViewByPosition(0)
                                firstVisibleView?.visibility = View.GONE
                                binding.newVehicleAnimationLyt.vehiclesList.startAnimation(vehicleItemsSlideUpAnimation)
                                vehicleItemsSlideUpAnimation.setAnimationListener(
                                    VehicleSelectionAnimationListener(this, firstVisibleView)
                                )
                            }
                        ).invoke()
                    } else {
                        setContainerVisibility(false)
                        showBottomContainerFlow.tryEmit(Unit)
                    }
                } ?: run { // If newVehicleAnimation is null
                    setContainerVisibility(false)
                    showBottomContainerFlow.tryEmit(Unit)
                }
                // A null previous value on the first load always counts as changed, so the first
                // LoadedVM always fills the adapter; after that, an equal items list skips the
                // update.
                if (previousVehicleSelection?.items != vm.items) {
                    adapter.updateItems(vm.items)
                }

                // The top margin is only ever added and never reset, so it stays even if a later
                // LoadedVM has this flag false.
                if (vm.canShowNewVehicleSelection) {
                    val marginPx = context.resources.getDimensionPixelSize(Dimen.global_dimen_6_dp)
                    binding.vehicleSelectionLyt.viewScroller.setMargins(top = marginPx)
                    binding.vehicleSelectionLyt.rvVehicles.setMargins(top = marginPx)
                }

                previousVehicleSelection = vm
            }
        }

    }

    /**
     * The list starts invisible so that only the slide-up animation, started in onEnd, brings it
     * into view.
     */
    private fun setUpNewVehiclesRecyclerView(linearLayoutManager: LinearLayoutManager) {
        binding.newVehicleAnimationLyt.vehiclesList.visibility = View.INVISIBLE
        binding.newVehicleAnimationLyt.vehiclesList.layoutManager = linearLayoutManager
        binding.newVehicleAnimationLyt.vehiclesList.adapter = adapter
    }

    /**
     * Shows exactly one of the two layouts: true shows the animation layout, false shows the
     * vehicle list.
     */
    internal fun setContainerVisibility(visible: Boolean) {
        binding.newVehicleAnimationLyt.root.setVisibility(visible)
        binding.vehicleSelectionLyt.root.setVisibility(!visible)
    }


    /**
     * Throttled, so rapid repeated taps on a row produce fewer emissions than raw clicks.
     */
    override fun didSelect(): Flow<Int> {
        return adapter.rootItemClickStream.viewClicksThrottle()
    }

    override fun visibleVehiclesCountStream(): Flow<Int> {
        return visibleVehiclesCountFlow.asSharedFlow()
    }

    /**
     * Starts one async job per icon and suspends until all have finished, so an empty list returns
     * at once. If any job fails, awaitAll rethrows that failure.
     */
    override suspend fun preloadVehicleIcons(icons: List<Vehicle.Icons.IconsV2>) {
        icons.map {
            async {
                PreloadIconsJob(this, it).preloadIcons()
            }
        }.awaitAll()
    }

    /**
     * Returned without asSharedFlow, unlike visibleVehiclesCountStream, so the flow keeps its
     * mutable type.
     */
    override fun velvoVanCompleted(): Flow<Unit> {
        return velvoVanCompletedFlow
    }

    override fun showBottomContainer(): Flow<Unit> {
        return showBottomContainerFlow
    }

    override fun changeVehicleVariant(): Flow<Int> {
        return adapter.variantChangeClickStream
    }

    override fun didTapVehicleInfo(): Flow<Int> {
        return adapter.vehicleInfoClickStream
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val layoutManagerVertical = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.vehicleSelectionLyt.rvVehicles.layoutManager = layoutManagerVertical
        binding.vehicleSelectionLyt.rvVehicles.adapter = adapter
        vehicleScrollStateStream = binding.vehicleSelectionLyt.rvVehicles.scrollStateChanges(layoutManagerVertical)
        // Runs after every layout pass of rvVehicles, so scrolling or an item update re-emits the
        // count even when the value has not changed.
        binding.vehicleSelectionLyt.rvVehicles.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // Sent after every layout pass, as the number of fully visible positions; none fully
            // visible, or any layout manager other than LinearLayoutManager, reports 0.
            val layoutManager = binding.vehicleSelectionLyt.rvVehicles.layoutManager as? LinearLayoutManager
            visibleVehiclesCountFlow.tryEmit(
                layoutManager?.let {
                    val first = it.findFirstCompletelyVisibleItemPosition()
                    // Counts an inclusive range: with first = 2 and last = 5 fully visible, this
                    // emits 5 − 2 + 1 = 4.
                    if (first == RecyclerView.NO_POSITION) 0 else it.findLastCompletelyVisibleItemPosition() - first + 1
                } ?: 0
            )
        }
    }

    /**
     * Suspends until the first Scrolling state arrives, then returns; other scroll states are
     * ignored.
     */
    override suspend fun waitTillVehicleSelectionViewIsScrolled() {
        vehicleScrollStateStream.filter { scrollState ->
            scrollState == ScrollState.Scrolling
        }.map { }.first()
    }

    /**
     * Brings a row near either edge further into view. The bottom check uses completely visible
     * rows and the top check uses partly visible ones. With first = 3 and last = 7, pos 6 or 7
     * scrolls down a fixed step, pos 2 or 3 scrolls to pos, and pos 5 does nothing. If both
     * branches match, the first branch wins.
     */
    override fun smoothScrollToVisiblePosition(pos: Int) {
        // A hard cast, so it throws if the layout manager set in onFinishInflate has been replaced
        // by another type.
        val layoutManager = binding.vehicleSelectionLyt.rvVehicles.layoutManager as LinearLayoutManager
        val lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        when (pos) {
            lastVisiblePos - 1, lastVisiblePos -> {
                binding.vehicleSelectionLyt.rvVehicles.smoothScrollBy(0, DisplayUnits.toDp(120f))
            }
            firstVisiblePos - 1, firstVisiblePos -> {
                binding.vehicleSelectionLyt.rvVehicles.smoothScrollToPosition(pos)
            }
        }
    }
}
