/*
 * Keeps the vehicle selection state in the store in step with incoming vehicle lists, service card
 * configs, bottom sheet changes and user taps, and reports each selection to a listener and to
 * analytics. didBecomeActive starts one coroutine per inner handler. Each handler either collects
 * a presenter or params stream and acts on it directly, or hands each value to a continuation
 * object. All handlers read the shared state through currState; its veldaLiaServiceConfigs decides
 * whether an extra service card is added to the vehicle lists and whether that card is the default
 * selection. Status changes are written through reducer or store, and selection changes go out
 * through listener.onVehicleSelection.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams.Empty
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams.Loaded
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams.State
import app.velbenix.VehicleListFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.vehicleselection2.VehicleSelectionState
import app.vehicleselection2.VehicleSelectionState.VehicleSelectionStatus
import app.vehicleselection2.VehicleSelectionStore
import app.booking4.ScheduleBookingState
import app.booking4.VehicleDetail
import app.booking4.VehicleWithCategoryDetails
import app.order.vas.ExpansionState
import app.config.repo.AppConfigRepository
import landania.ViewModelDispatchers
import app.eligibility.ProofOfDeliveryEligibility
import app.flux.InteractorCoroutineExceptionHandler
import app.velbenix.NewVehicleAnimationHandler
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.CardConfigs
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.language4.LocaleSettings
import newvehicle.NewVehicleAnimationSource
import app.quotation.VehicleDetailsMapper
import variant.Variant
import app.vehicleselection.VehicleSelectionAnalytics
import app.vehicleselection.VehicleSelectionListener
import app.loading.StableMarkerBase
import app.loading.VehicleSelectionMapper
import app.loading.LoadingInteractions
import app.vehicle.SelectedVehicleContext
import app.jaltero.JalteRoParams

/**
 * Bridge between [LoadingInteractions] and [VehicleSelectionListener].
 *
 * Responsible for delegating all vehicle selection workflow callbacks/events.
 */
class VehicleSelectionInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    @JvmField internal val params: VehicleSelectionParams,
    internal val reducer: VehicleSelectionStore,
    vmMapper: VehicleSelectionMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: LoadingInteractions,
    internal val listener: VehicleSelectionListener,
    @JvmField internal val analytics: VehicleSelectionAnalytics,
    private val isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
    private val appConfigRepo: AppConfigRepository,
    private val newVehicleFrequencyRepo: NewVehicleAnimationSource,
    internal val updateNewVehicleFrequencyRepo: NewVehicleAnimationHandler,
    private val getVeldaLiaServiceDetails: VehicleDetailsMapper,
    private val store: VehicleSelectionStore
) : BaseStateVMInteractor<VehicleSelectionParams, VehicleSelectionState, StableMarkerBase>(
        dispatchers,
        coroutineExceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params
    ) {

    /**
     * Each handler runs in its own launched coroutine, so a collector that suspends for the life
     * of the screen does not hold back the others; super runs first so the base class is active
     * before any collection starts.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.logVehicleSelectionLoaded() }
        launch { VehicleDetailsStreamHandler().invoke() }
        launch { VehicleSelectionHandler().invoke() }
        launch { LogVehicleSelectionViewScrollHandler().invoke() }
        launch { VehicleInfoTapHandler().invoke() }
        launch { BottomSheetStateStreamHandler().invoke() }
        launch { RecordVehiclesLoadedEventHandler().invoke() }
        launch { VelvoVanHandler().invoke() }
        launch { BottomContainerHandler().invoke() }
        launch { VehicleVariantChangeHandler().invoke() }
        launch { VeldaLiaServiceHandler().invoke() }
    }

    // Copies every vehicle into a new list with its selection cleared.
    private fun copyVehicleItems(vehicles: List<VehicleDetail>): ArrayList<VehicleDetail> {
        val copyVehicleItems = ArrayList<VehicleDetail>(vehicles.size)
        for (vehicle in vehicles) {
            copyVehicleItems.add(vehicle.copy(isSelected = false))
        }
        return copyVehicleItems
    }

    /**
     * When the service card is the default selection, the result is a fresh card built by the
     * mapper and the vehicle list is not consulted. Otherwise it is the first vehicle flagged
     * isSelected, or null if none is flagged.
     */
    internal fun getSelectedVehicle(vehicles: List<VehicleDetail>): VehicleDetail? {
        val veldaLiaServiceConfigs = currState.veldaLiaServiceConfigs
        return if (isDefaultSelectedCard() &&
            veldaLiaServiceConfigs?.cardConfigs != null
        ) {
            // The non-null assertions rely on the condition above, which has already checked both
            // the configs and their cardConfigs.
            getVeldaLiaServiceDetails.invoke(
                currState.veldaLiaServiceConfigs!!,
                currState.veldaLiaServiceConfigs!!.cardConfigs!!
            )
        } else {
            vehicles.firstOrNull {
                it.isSelected
            }
        }
    }

    /**
     * Matches by id. The vehicle with selectedVehicle's id becomes selected, any other selected
     * vehicle is cleared, and all others are returned unchanged. Example: ids [1, 2*, 3] with 3
     * chosen gives [1, 2, 3*]. If the chosen id is not in the list, every flag is cleared.
     */
    private fun getUpdatedVehicleItems(
        selectedVehicle: VehicleDetail,
        status: VehicleSelectionStatus.Loaded
    ): List<VehicleDetail> {
        return status.vehicles.map { vehicle ->
            when {
                vehicle.id == selectedVehicle.id ->
                    vehicle.copy(isSelected = true)
                vehicle.isSelected && vehicle.id != selectedVehicle.id ->
                    vehicle.copy(isSelected = false)
                else -> vehicle
            }
        }
    }

    /**
     * Builds a fresh Loaded status with the sheet collapsed. Both the flat list and the first
     * category get the service card when the configs are serviceable.
     */
    internal fun getVehicleStatus(
        vehicles: List<VehicleDetail>,
        isAnimationFeatureEnabled: Boolean,
        animationShownCount: Int?,
        vehiclesWithCategory: List<VehicleWithCategoryDetails>
    ): VehicleSelectionStatus.Loaded {

        // Stores -1 as the selected id when the service card is the default selection. Otherwise
        // it stores the id of the first flagged vehicle, or null when none is flagged.
        val selectedVehicleId = if (isDefaultSelectedCard().not()) {
            vehicles.firstOrNull { vehicle ->
                vehicle.isSelected
            }?.id
        } else {
            -1
        }
        val veldaLiaServiceConfigs = currState.veldaLiaServiceConfigs
        // Branch order matters, because isDefaultSelectedCard implies hasServiceableCardConfigs.
        // In the default case every vehicle is deselected and the card is appended. In the
        // non-default case the card is appended and existing flags are kept. Unlike
        // mayEnrichVehiclesWithVeldaLiaOptionWithRank, this always places the card last, ignoring
        // cardRank.position.
        val vehiclesItem = when {
            // Handle case when default selected card is present
            isDefaultSelectedCard() -> {
                val copyVehicleItems = copyVehicleItems(vehicles)

                copyVehicleItems.plus(
                    getVeldaLiaServiceDetails.invoke(
                        veldaLiaServiceConfigs!!,
                        veldaLiaServiceConfigs.cardConfigs!!
                    )
                )
            }
            // Handle case when non-default selected card is present
            hasServiceableCardConfigs(veldaLiaServiceConfigs) -> {
                vehicles.plus(
                    getVeldaLiaServiceDetails.invoke(veldaLiaServiceConfigs!!, veldaLiaServiceConfigs.cardConfigs!!)
                )
            }
            else -> vehicles
        }

        // Applies the same card handling to the first category only and leaves the other
        // categories untouched. The list is returned as is when there are no configs, no card
        // configs, no categories, or when the configs are not serviceable (categoryItems is then
        // null).
        val editedVehiclesWithCategory =
            currState.veldaLiaServiceConfigs?.let {
                val cardConfigs = it.cardConfigs
                if (cardConfigs != null && vehiclesWithCategory.isNotEmpty()) {
                    val firstCategory = vehiclesWithCategory.first()
                    val veldaLiaServiceCard =
                        getVeldaLiaServiceDetails.invoke(it, cardConfigs)
                    val categoryItems: List<VehicleDetail>? = when {
                        isDefaultSelectedCard() ->
                            copyVehicleItems(firstCategory.categoryVehicles).plus(veldaLiaServiceCard)
                        hasServiceableCardConfigs(it) ->
                            firstCategory.categoryVehicles.plus(veldaLiaServiceCard)
                        else ->
                            null
                    }
                    if (categoryItems != null) {
                        firstCategory.copy(
                            categoryVehicles = categoryItems
                        ).let { updatedCategory ->
                            listOf(updatedCategory) + vehiclesWithCategory.drop(1)
                        }
                    } else vehiclesWithCategory
                } else {
                    vehiclesWithCategory
                }
            } ?: vehiclesWithCategory

        // The caller passes its resolved default vehicle id as animationShownCount, and that value
        // is what lands in defaultSelectedVehicleId.
        return VehicleSelectionStatus.Loaded(
            vehicles = vehiclesItem,
            bottomSheetState = ExpansionState.COLLAPSED,
            selectedVehicleId = selectedVehicleId,
            canShowFtuxVehicleNewTag = isAnimationFeatureEnabled,
            defaultSelectedVehicleId = animationShownCount,
            vehiclesWithCategory = editedVehiclesWithCategory
        )
    }

    private fun handleVehicleInfo(vehicleId: Int) {
        analytics.logVehicleInfoTap(vehicleId = vehicleId)
        handleVehicleInfoTap(vehicleId)
    }

    /**
     * Acts as a toggle. Tapping an unselected vehicle reports that vehicle, and tapping an already
     * selected one reports null. Both report a change.
     */
    private fun handleVehicleSelection(selectedVehicle: VehicleDetail) {
        when (selectedVehicle.isSelected) {
            false -> {
                listener.onVehicleSelection(selectedVehicle, true)
            }
            true -> {
                listener.onVehicleSelection(null, true)
            }
        }
    }

    /**
     * Checks if the loaded vehicle selection status contains vehicles with categories.
     *
     * @return `true` if the status is loaded and holds vehicles with categories, otherwise `false`.
     */
    fun isVehicleWithCategoriesPresent(): Boolean {
        return when (val state = currState.vehicleSelectionStatus) {
            is VehicleSelectionStatus.Loaded -> {
                state.vehiclesWithCategory.isNotEmpty()
            }
            // The when has no else branch, so a new status subtype will not compile until it is
            // handled here.
            VehicleSelectionStatus.Initial -> false
        }
    }

    /**
     * Builds the order used for the loaded event. In the default case the card comes first and
     * then deselected copies of every vehicle follow. In the serviceable case the card is inserted
     * at its rank. Example: [A, B, C] with position 2 gives [A, B, card, C].
     */
    private fun mayEnrichVehiclesWithVeldaLiaOptionWithRank(vehicles: List<VehicleDetail>): List<VehicleDetail> {
        val veldaLiaServiceConfigs = currState.veldaLiaServiceConfigs
        return when {
            isDefaultSelectedCard() -> {
                // copies with selection cleared, new container
                val copyVehicleItems = copyVehicleItems(vehicles)
                listOf(
                    getVeldaLiaServiceDetails.invoke(
                        veldaLiaServiceConfigs!!,
                        veldaLiaServiceConfigs.cardConfigs!!
                    )
                ).plus(copyVehicleItems)
            }
            hasServiceableCardConfigs(veldaLiaServiceConfigs) -> {
                // A missing rank puts the card first. The position must lie between 0 and the list
                // size, because MutableList.add throws IndexOutOfBoundsException outside that
                // range.
                val cardPosition = veldaLiaServiceConfigs?.cardConfigs?.cardRank?.position ?: 0
                vehicles
                    .toMutableList()
                    .apply {
                        add(
                            cardPosition,
                            getVeldaLiaServiceDetails.invoke(
                                veldaLiaServiceConfigs!!,
                                veldaLiaServiceConfigs.cardConfigs!!
                            )
                        )
                    }
            }
            else -> vehicles
        }
    }

    fun maybeGetAnimationShownCount(): Int? {
        val tag = params.ftuxVariant
        // takeIf(...) != null is just the boolean from isFtuxTagPending. The count is returned
        // only when a variant is set and still pending, and it is still null if the repo holds no
        // animation info.
        return if (tag != null && (tag.takeIf { isFtuxTagPending(it) } != null)) {
            newVehicleFrequencyRepo.newVehicleAnimationInfo?.animationShownCount
        } else {
            null
        }
    }

    /**
     * Uses the same gate as maybeGetAnimationShownCount, but returns the variant's name instead of
     * a count.
     */
    fun maybeGetVelvoVanShown(): String? {
        val tag = params.ftuxVariant
        return if (tag != null && (tag.takeIf { isFtuxTagPending(it) } != null)) {
            tag.toVariantName()
        } else {
            null
        }
    }

    /**
     * The analytics call is skipped entirely when the proof of delivery eligibility check returns
     * false.
     */
    fun maybeLogPodNoteLoaded(selectedVehicleId: Int?) {
        if (isProofOfDeliveryFeatureEnabled.invoke()) {
            analytics.logPodNoteLoaded(selectedVehicleId)
        }
    }

    /**
     * Does not look at isDefaultSelected, so it is also true whenever isDefaultSelectedCard is
     * true. Callers therefore test the default case first.
     */
    private fun hasServiceableCardConfigs(veldaLiaServiceConfigs: VeldaLiaServiceConfigs?): Boolean {
        val cardConfigs = veldaLiaServiceConfigs?.cardConfigs
        return veldaLiaServiceConfigs != null && veldaLiaServiceConfigs.isServiceable && cardConfigs != null
    }

    /**
     * A Slide variant counts as pending while the state says the slide animation cannot be shown.
     * A BottomSheet variant counts as pending only once the status is Loaded and allows the new
     * tag. An Initial status counts as not pending.
     */
    private fun isFtuxTagPending(variant: Variant): Boolean {
        return when (variant) {
            is Variant.Slide -> !currState.canShowNewVehicleSlideAnimation
            Variant.BottomSheet -> {
                val loadedStatus = when (val status = currState.vehicleSelectionStatus) {
                    VehicleSelectionStatus.Initial -> null
                    is VehicleSelectionStatus.Loaded -> status
                }
                loadedStatus?.canShowFtuxVehicleNewTag == true
            }
        }
    }

    /**
     * All three conditions must hold. A null cardRank or a null isDefaultSelected counts as false.
     */
    private fun isDefaultSelectedCard(): Boolean {
        val configs = currState.veldaLiaServiceConfigs
        return configs?.cardConfigs != null && configs.isServiceable &&
            configs.cardConfigs?.cardRank?.isDefaultSelected == true
    }

    /**
     * Handles the tapping of vehicle information in the vehicle selection screen.
     *
     * This function handles the tapping of vehicle information by checking the provided `vehicleId`
     * against the list of vehicles in the current state of the vehicle selection screen.
     * If the provided `vehicleId` matches a vehicle in the list, the `onVehicleInfoTap` listener is invoked
     * with the tapped vehicle.
     *
     * @param vehicleId The ID of the vehicle for which information is tapped.
     */
    private fun handleVehicleInfoTap(vehicleId: Int) {
        // Only the flat vehicles list is searched. An Initial status or an id not in that list
        // does nothing.
        when (val state = currState.vehicleSelectionStatus) {
            is VehicleSelectionStatus.Loaded ->
                state.vehicles
                    .find { it.id == vehicleId }
                    ?.let { tappedVehicle ->
                        listener.onVehicleInfoTap(tappedVehicle)
                    }
            else -> return
        }
    }
    /**
     * Builds a new continuation for every value the presenter emits and passes it that value.
     */
    inner class BottomContainerHandler {

        suspend fun invoke() {
            collectSafeForeground(presenter.showBottomContainer()) {
                BottomContainerVisibilityContinuation(this@VehicleSelectionInteractor)(it)
            }
        }
    }

    inner class BottomSheetStateStreamHandler {
        /**
         * Belongs to this handler instance, which didBecomeActive creates, so it starts false on
         * each activation. It turns true after the first reorder, and from then on the selected
         * vehicle is swapped into place rather than moved.
         */
        var autoSelectApplied = false

        /**
         * Searches the categories in order, so a vehicle in an earlier category wins over one in a
         * later category.
         */
        private fun findFirstSelectedVehicle(
            vehiclesWithCategory: List<VehicleWithCategoryDetails>
        ): VehicleDetail? {
            val allVehicles = mutableListOf<VehicleDetail>()
            vehiclesWithCategory.forEach { categoryVehicle ->
                allVehicles.addAll(categoryVehicle.categoryVehicles)
            }
            return allVehicles.find { vehicle -> vehicle.isSelected }
        }

        /**
         * Reacts to the sheet going from EXPANDED (the stored state) to COLLAPSED (the new state)
         * while a selection id is stored. It brings the selected vehicle to the front, using the
         * category path when categories hold it and the flat path otherwise. In every case the new
         * sheet state is stored and the listener is told.
         */
        internal suspend fun handleSelectionOnBottomSheetStateChanges(
            status: VehicleSelectionStatus.Loaded,
            bottomSheetState: ExpansionState

        ) {
            // Falls back to the first flagged vehicle when the status has no stored id.
            val selectedVehicleId = status.selectedVehicleId ?: (
                status.vehicles.find { vehicles ->
                    vehicles.isSelected
                }?.id
                )

            val firstSelectedVehicle = findFirstSelectedVehicle(status.vehiclesWithCategory)
            // first() cannot throw here, because a non-null firstSelectedVehicle means at least
            // one category exists and && stops before first() otherwise. The reorder is also
            // skipped when the selection already sits in the first category.
            val shouldMoveSelectionToFirstCategory = firstSelectedVehicle != null &&
                status.bottomSheetState == ExpansionState.EXPANDED &&
                bottomSheetState == ExpansionState.COLLAPSED &&
                status.selectedVehicleId != null &&
                status.vehiclesWithCategory.first().categoryVehicles.none { it.id == firstSelectedVehicle.id }

            if (shouldMoveSelectionToFirstCategory) {
                var vehiclesWithCategory = status.vehiclesWithCategory
                val selectedPosition = findSelectedPosition(vehiclesWithCategory)
                // Swap path. Example: [[A, B], [C, D*]] with D at (1, 1) gives [[D, B], [C, A]].
                // Nothing changes when the selection is already at (0, 0) or the first category is
                // empty.
                if (autoSelectApplied) {
                    // Swap the selected vehicle with the first vehicle of the first category
                    if (selectedPosition != null) {
                        val firstCategory = vehiclesWithCategory.firstOrNull()
                        if (firstCategory != null) {
                            val firstVehicle = firstCategory.categoryVehicles.firstOrNull()
                            if (firstVehicle != null &&
                                (selectedPosition.categoryIndex != 0 || selectedPosition.vehicleIndex != 0)
                            ) {
                                val categories = vehiclesWithCategory.toMutableList()
                                val firstCategoryVehicles = firstCategory.categoryVehicles.toMutableList()
                                firstCategoryVehicles[0] = selectedPosition.vehicle
                                categories[0] = firstCategory.copy(categoryVehicles = firstCategoryVehicles)
                                val categoryIndex = selectedPosition.categoryIndex
                                val selectedCategory = categories[selectedPosition.categoryIndex]
                                val selectedCategoryVehicles =
                                    categories[selectedPosition.categoryIndex].categoryVehicles.toMutableList()
                                selectedCategoryVehicles[selectedPosition.vehicleIndex] = firstVehicle
                                categories[categoryIndex] = selectedCategory.copy(categoryVehicles = selectedCategoryVehicles)
                                vehiclesWithCategory = categories
                            }
                        }
                    }
                } else {
                    // Move the selected vehicle to the front of the first category
                    if (selectedPosition != null) {
                        val firstCategory = vehiclesWithCategory.first()
                        // Move path. Example: [[A, B], [C, D*]] gives [[D, A, B], [C]]. The
                        // filterIndexed drops the old head only when the selection was itself at
                        // (0, 0), which avoids a duplicate.
                        val reorderedFirstCategory = firstCategory.copy(
                            categoryVehicles = listOf(selectedPosition.vehicle) +
                                firstCategory.categoryVehicles.filterIndexed { index, _ ->
                                    index != 0 || selectedPosition.categoryIndex != 0 || selectedPosition.vehicleIndex != 0
                                }
                        )
                        val categories = vehiclesWithCategory.toMutableList()
                        categories[0] = reorderedFirstCategory
                        if (selectedPosition.categoryIndex != 0) {
                            val categoryIndex = selectedPosition.categoryIndex
                            val selectedCategory = categories[selectedPosition.categoryIndex]
                            val remainingVehicles = categories[selectedPosition.categoryIndex]
                                .categoryVehicles
                                .filterIndexed { index, _ -> index != selectedPosition.vehicleIndex }
                            categories[categoryIndex] = selectedCategory.copy(categoryVehicles = remainingVehicles)
                        }
                        vehiclesWithCategory = categories
                        // Only the move path sets this flag, so the first collapse moves the
                        // selection and later collapses swap it.
                        autoSelectApplied = true
                    }
                }
                // Only the categories are reordered on this path; the flat vehicles list is stored
                // unchanged. The early return skips the flat reorder below.
                updateSelectedVehicleItem(
                    findFirstSelectedVehicle(vehiclesWithCategory),
                    status.copy(
                        bottomSheetState = bottomSheetState,
                        selectedVehicleId = selectedVehicleId,
                        vehiclesWithCategory = vehiclesWithCategory
                    )
                )
                return
            }

            val selectedVehicle = status.vehicles.firstOrNull { it.isSelected }

            // The order is left alone when nothing is selected, when the sheet is not collapsing
            // from EXPANDED, when no selection id is stored, or when the selection is already
            // recommended.
            val keepVehicleOrder = selectedVehicle == null ||
                status.bottomSheetState != ExpansionState.EXPANDED ||
                bottomSheetState != ExpansionState.COLLAPSED ||
                status.selectedVehicleId == null ||
                selectedVehicle.isRecommended

            if (keepVehicleOrder) {
                updateSelectedVehicleItem(
                    status.vehicles.firstOrNull {
                        it.id == selectedVehicleId
                    },
                    status.copy(
                        bottomSheetState = bottomSheetState,
                        selectedVehicleId = selectedVehicleId
                    )
                )
                return
            }
            // Swap path for the flat list. The selected vehicle goes to index 0 and the old head
            // goes to its slot. The old head loses isRecommended when the selected vehicle was not
            // recommended. Example: [A(rec), B, C*] gives [C*(rec), B, A].
            val updatedVehicles = if (autoSelectApplied) {
                status.vehicles.toMutableList().let { vehicle ->
                    val selectedIndex = vehicle.indexOfFirst { it.isSelected }
                    if (selectedIndex != -1) {
                        val selectedVehicle = vehicle[selectedIndex]
                        val hasNoneRecommended = vehicle.none { it.isRecommended }
                        val selectedVehiclePosition0 = if (!selectedVehicle.isRecommended) {
                            vehicle[0].copy(isRecommended = false)
                        } else {
                            vehicle[0]
                        }
                        vehicle[0] = applyRecommendedFlag(selectedVehicle, hasNoneRecommended)
                        vehicle[selectedIndex] = selectedVehiclePosition0
                    }
                    vehicle
                }
            } else {
                // First-time move path. Example: [A(rec), B, C*] gives [C*(rec), A, B], and A
                // keeps its flag here. If several vehicles are flagged selected, only the first is
                // kept and the rest are left out of the result.
                val vehicles = status.vehicles
                val selectedVehicles = vehicles.filter { it.isSelected }
                val others = vehicles.filter { !it.isSelected }
                if (selectedVehicles.isNotEmpty()) {
                    val selected = selectedVehicles[0]
                    val hasNoneRecommended = vehicles.none { it.isRecommended }
                    val selectedVehiclePosition0 = applyRecommendedFlag(selected, hasNoneRecommended)
                    autoSelectApplied = true
                    selectedVehiclePosition0.let {
                        listOf(it) + others
                    }
                } else others
            }
            val newSelectedVehicle = updatedVehicles.firstOrNull { it.isSelected }
            updateSelectedVehicleItem(
                newSelectedVehicle,
                status.copy(
                    vehicles = updatedVehicles,
                    bottomSheetState = bottomSheetState,
                    selectedVehicleId = selectedVehicleId
                )
            )
        }

        /**
         * Returns the first selected vehicle with its category index and its index inside that
         * category. Both indices are non-negative whenever the result is non-null, and the result
         * is null when nothing is selected.
         */
        private fun findSelectedPosition(
            vehiclesWithCategory: List<VehicleWithCategoryDetails>
        ): SelectedVehicleContext? {

            return findFirstSelectedVehicle(vehiclesWithCategory)?.let { selected ->
                val categoryIndex = vehiclesWithCategory.indexOfFirst { category ->
                    category.categoryVehicles.any { it.isSelected }
                }
                val indexOfSelected = vehiclesWithCategory
                    .first { category -> category.categoryVehicles.any { it.isSelected } }
                    .categoryVehicles
                    .indexOfFirst { it.isSelected }
                SelectedVehicleContext(
                    vehicle = selected,
                    categoryIndex = categoryIndex,
                    vehicleIndex = indexOfSelected
                )
            }
        }

        /**
         * Marks the vehicle recommended only when some vehicle in the list already is, so a list
         * with no recommendations never gains one.
         */
        private fun applyRecommendedFlag(selected: VehicleDetail, hasNoneRecommended: Boolean): VehicleDetail =
            if (hasNoneRecommended) selected else selected.copy(isRecommended = true)

        /**
         * Writes the status to the store first and then notifies the listener. The listener always
         * receives true as the change flag.
         */
        private suspend fun updateSelectedVehicleItem(
            selectedVehicle: VehicleDetail?,
            status: VehicleSelectionStatus.Loaded
        ) {
            reducer.updateVehicleSelectionStatus(vehicleSelectionStatus = status)
            listener.onVehicleSelection(
                selectedVehicle,
                true
            )
        }

        /**
         * combine emits only after both streams have produced a value, and then pairs each new
         * value with the latest of the other. distinctUntilChanged compares only the sheet state,
         * so a state-only change does not reach the continuation.
         */
        suspend fun invoke() {
            collectSafeBackground(
                combine(
                    params.bottomSheetStateStream,
                    stateStream
                ) { bottomSheetState, state ->
                    state to bottomSheetState
                }
                    .distinctUntilChanged(
                        areEquivalent = { (_, previousSheetState), (_, sheetState) ->
                            previousSheetState == sheetState
                        }
                    )
            ) { stateAndSheetState ->
                BottomSheetStateHandlerContinuation(this@VehicleSelectionInteractor, this)(stateAndSheetState)
            }
        }
    }

    inner class VelvoVanHandler {
        /**
         * Does nothing unless the variant is Slide. The repo update is launched separately, so the
         * analytics record does not wait for it.
         */
        internal fun recordSlideAnimationShown(animationShownCount: Int?) {
            when (
                val variant = when (val variant = params.ftuxVariant) {
                    is Variant.Slide -> variant
                    else -> return
                }
            ) {
                is Variant.Slide -> {
                    launch { updateNewVehicleFrequencyRepo.onAnimationShown() }
                    val vehicleDetail = variant.vehicleDetails
                    analytics.recordFtuxSlideAnimationShown(
                        selectedVehicleId = vehicleDetail.id,
                        vehicleName = vehicleDetail.vehicleName,
                        variant = variant.toVariantName(),
                        animationCount = animationShownCount
                    )
                }
            }
        }

        suspend fun invoke() {
            // Each completion value from the presenter is handed to a new continuation.
            collectSafeForeground(presenter.velvoVanCompleted()) {
                FtuxSlideAnimationContinuation(this@VehicleSelectionInteractor, this)(it)
            }
        }
    }

    inner class LogVehicleSelectionViewScrollHandler {
        /**
         * Waits for one scroll, logs it and then finishes, so only the first scroll of each
         * activation is logged.
         */
        suspend fun invoke() {
            presenter.waitTillVehicleSelectionViewIsScrolled()
            analytics.logVehicleSelectionViewScrolled()
        }
    }

    inner class VeldaLiaServiceHandler {

        /**
         * Uses the one icon for all four icon slots. Nothing is preloaded when either the configs
         * or their icon is null.
         */
        internal suspend fun preLoadVeldaLiaIcon(cardConfigs: CardConfigs?) {
            cardConfigs?.icon?.let {
                presenter.preloadVehicleIcons(
                    listOf(
                        Vehicle.Icons.IconsV2(it, it, it, it)
                    )
                )
            }
        }

        suspend fun invoke() {
            // Each configs emission goes to a new continuation along with this handler.
            collectSafeBackground(params.veldaLiaServiceConfigsStream) { veldaLiaServiceConfigs ->
                VeldaLiaListingContinuation(this@VehicleSelectionInteractor, this)(veldaLiaServiceConfigs)
            }
        }
    }

    inner class RecordVehiclesLoadedEventHandler {

        /**
         * Sends a single event and then completes. first() waits for the first pair that has a
         * non-empty Loaded list and a positive visible count, and Empty states map to an empty
         * list that is filtered out.
         */
        suspend fun invoke() {
            val (vehicles: List<VehicleDetail>, visibleVehiclesCount: Int) = params.vehicleDetailsStream
                .map { state -> (state as? Loaded)?.vehicles.orEmpty() }
                .distinctUntilChanged()
                .combine(presenter.visibleVehiclesCountStream()) { vehicleDetails, visibleCount ->
                    vehicleDetails to visibleCount
                }
                .filter { (vehicleDetails, _) -> vehicleDetails.isNotEmpty() }
                .filter { (_, visibleCount) -> visibleCount > 0 }
                .first()

            // Inserts the service card at its rank, so the card's id appears in the reported
            // lists. The configs come from currState at the moment the event fires.
            val enrichedVehicles = mayEnrichVehiclesWithVeldaLiaOptionWithRank(vehicles = vehicles)
            val idsLoadedInOrder = enrichedVehicles.map { it.id }
            val idsNew = enrichedVehicles.filter { it.isNew }.map { it.id }
            // Disabled means booking is off or the vehicle is restricted. The non-recommended ids
            // below are all ids minus every recommended id.
            val selectedVehicleId: Int? = enrichedVehicles.firstOrNull { it.isSelected }?.id
            val idsDisabled = enrichedVehicles.filter {
                !it.isBookingEnabled || it.isRestricted
            }.map { it.id }
            val count = visibleVehiclesCount
            val idsRecommended = enrichedVehicles.filter { it.isRecommended }.map { it.id }
            val idsPriceDrop = enrichedVehicles.filter { it.priceDropAmount != null }.map { it.id }
            val routeId = currState.veldaLiaServiceConfigs?.routeId
            val etd = currState.veldaLiaServiceConfigs?.cardConfigs?.estimatedDelivery
            analytics.trackVehicleSelectionLoaded(
                vehicleIds = idsLoadedInOrder,
                newVehicleList = idsNew,
                defaultSelectedVehicleId = selectedVehicleId,
                disabledVehicleIds = idsDisabled,
                numVehiclesFirstViewport = count,
                recommendedVehicleList = idsRecommended,
                nonRecommendedVehicleList = idsLoadedInOrder - idsRecommended,
                priceDropVehicleList = idsPriceDrop,
                routeId = routeId,
                displayEdd = etd,
                isVehicleSequenceV2 = isVehicleWithCategoriesPresent()
            )
        }
    }

    inner class VehicleVariantChangeHandler {

        suspend fun invoke() {
            collectSafeForeground(presenter.changeVehicleVariant()) {
                VariantChangeTapContinuation(this@VehicleSelectionInteractor)(it)
            }
        }
    }

    private inner class VehicleInfoTapHandler {
        suspend operator fun invoke(vehicleId: Int) {
            launch {
                VehicleInfoLogContinuation(this@VehicleSelectionInteractor, vehicleId)(this)
            }
            launch {
                VehicleInfoTrackContinuation(this@VehicleSelectionInteractor, vehicleId)(this)
            }
            handleVehicleInfoTap(vehicleId)
        }


        /**
         * Each tapped id is logged to analytics and then looked up in the flat list for the
         * listener.
         */
        suspend fun invoke() {
            collectSafeForeground(presenter.didTapVehicleInfo()) { vehicleId ->
                handleVehicleInfo(vehicleId)
            }
        }
    }

    inner class VehicleSelectionHandler {

        /**
         * Taps that arrive before the status is Loaded, or with an id not in the flat list, are
         * ignored. A valid tap scrolls to the vehicle, sends analytics, and is then handled by one
         * of the cases below.
         */
        private suspend fun handleVehicleSelection(vehicleId: Int) {
            val currentState = currState

            val status = when (val selectionStatus = currentState.vehicleSelectionStatus) {
                is VehicleSelectionStatus.Loaded -> {
                    selectionStatus
                }
                VehicleSelectionStatus.Initial -> return
            }

            val selectedVehicle = status.vehicles.find { vehicle ->
                vehicle.id == vehicleId
            } ?: return
            // The scroll index comes from the flat list, not from the categories.
            val selectedVehiclePosition = status.vehicles.indexOfFirst { vehicle ->
                vehicle.id == vehicleId
            }
            if (selectedVehiclePosition >= 0) {
                presenter.smoothScrollToVisiblePosition(selectedVehiclePosition)
            }
            // The part load service card is identified by the vehicle id -1
            val routeId =
                if (vehicleId == -1) currState.veldaLiaServiceConfigs?.routeId else null
            // Launched so the click event does not delay selection handling; it reads the ftux
            // gates at this moment.
            launch { analytics.trackSelectedVehicleClicked(selectedVehicle, maybeGetVelvoVanShown(), maybeGetAnimationShownCount(), routeId) }

            if (selectedVehicle.scheduledBookingData is ScheduleBookingState.Available) {
                analytics.logVehicleItemTapAfterSlotSelection(selectedVehicleId = selectedVehicle.id)
            }
            when {
                // When a selection id is stored, a second tap on the selected vehicle opens its
                // info instead of deselecting it.
                selectedVehicle.isSelected && status.selectedVehicleId != null -> {
                    handleVehicleInfo(vehicleId = selectedVehicle.id)
                }

                // With no stored id, the tapped vehicle is already flagged but not yet recorded,
                // so it is reported and written to the status without toggling.
                selectedVehicle.isSelected && status.selectedVehicleId == null -> {
                    analytics.logVehicleItemTap(
                        selectedVehicleId = selectedVehicle.id,
                        isAutoSelected = false,
                        vehicleName = selectedVehicle.vehicleName,
                        finalTariff = selectedVehicle.fareWithoutGST ?: selectedVehicle.fare,
                        scheduledBookingData = selectedVehicle.scheduledBookingData,
                        routeId = routeId,
                        isVehicleSequenceV2 = isVehicleWithCategoriesPresent()
                    )
                    listener.onVehicleSelection(
                        selectedVehicle,
                        true
                    )
                    updateSelectedVehicleStatus(selectedVehicle, status)
                }

                !selectedVehicle.isSelected && selectedVehicle.isBookingEnabled && !selectedVehicle.isRestricted -> {
                    analytics.logVehicleItemTap(
                        selectedVehicleId = selectedVehicle.id,
                        isAutoSelected = false,
                        vehicleName = selectedVehicle.vehicleName,
                        finalTariff = selectedVehicle.fareWithoutGST ?: selectedVehicle.fare,
                        scheduledBookingData = selectedVehicle.scheduledBookingData,
                        routeId = routeId,
                        isVehicleSequenceV2 = isVehicleWithCategoriesPresent()
                    )
                    // The vehicle is unselected here, so the outer toggle reports it rather than
                    // null.
                    this@VehicleSelectionInteractor.handleVehicleSelection(selectedVehicle)
                    updateSelectedVehicleStatus(selectedVehicle, status)
                }

                else -> {
                    // Restriction is checked first, so a vehicle that is both restricted and
                    // booking-disabled shows the restricted error.
                    if (selectedVehicle.isRestricted) {
                        analytics.logVehicleItemTap(
                            selectedVehicleId = selectedVehicle.id,
                            isAutoSelected = false,
                            vehicleName = selectedVehicle.vehicleName,
                            finalTariff = selectedVehicle.fareWithoutGST ?: selectedVehicle.fare,
                            scheduledBookingData = selectedVehicle.scheduledBookingData,
                            routeId = routeId,
                            isVehicleSequenceV2 = isVehicleWithCategoriesPresent()
                        )
                        listener.onJalteRo(
                            JalteRoParams.ErrorType.VEHICLE_RESTRICTED,
                            selectedVehicle.bookingDisableTitle,
                            selectedVehicle.bookingDisableMsg
                        )
                    } else if (!selectedVehicle.isBookingEnabled) {
                        analytics.logVehicleItemTap(
                            selectedVehicleId = selectedVehicle.id,
                            isAutoSelected = false,
                            vehicleName = selectedVehicle.vehicleName,
                            finalTariff = selectedVehicle.fareWithoutGST ?: selectedVehicle.fare,
                            scheduledBookingData = selectedVehicle.scheduledBookingData,
                            routeId = routeId,
                            isVehicleSequenceV2 = isVehicleWithCategoriesPresent()
                        )
                        listener.onJalteRo(
                            JalteRoParams.ErrorType.VEHICLE_NOT_AVAILABLE,
                            selectedVehicle.bookingDisableTitle,
                            selectedVehicle.bookingDisableMsg
                        )
                    }
                }
            }
        }

        /**
         * The flat list keeps its other vehicles as they are, while in the categories every
         * vehicle is flagged by id equality, so only vehicles with the chosen id end up selected
         * there.
         */
        suspend fun updateSelectedVehicleStatus(selectedVehicle: VehicleDetail, status: VehicleSelectionStatus.Loaded) {
            val updatedVehicleItems: List<VehicleDetail> =
                getUpdatedVehicleItems(selectedVehicle, status)

            val categoryVehicles = status.vehiclesWithCategory
            val updatedVehiclesWithCategory = categoryVehicles.map { category ->
                category.copy(categoryVehicles = category.categoryVehicles.map { vehicle ->
                    vehicle.copy(isSelected = (vehicle.id == selectedVehicle.id))
                })
            }

            val selectedVehicleId = updatedVehicleItems.find {
                it.isSelected
            }?.id
            val selectedCategoryVehicleId = updatedVehiclesWithCategory
                .asSequence()
                .flatMap { it.categoryVehicles }
                .firstOrNull { it.isSelected }
                ?.id

            val updatedStatus = status.copy(
                vehicles = updatedVehicleItems,
                selectedVehicleId = selectedVehicleId,
                vehiclesWithCategory = updatedVehiclesWithCategory
            )

            // The stored selectedVehicleId comes from the flat list, and it is null when the
            // chosen id is missing from that list.
            reducer.updateVehicleSelectionStatus(updatedStatus)
        }

        suspend fun invoke() {
            collectSafeForeground(presenter.didSelect()) { vehicleId ->
                handleVehicleSelection(vehicleId)
            }
        }
    }

    inner class VehicleDetailsStreamHandler {

        /**
         * The id is only adjusted when both feature flags are on; otherwise the requested id is
         * returned as is, and a null request stays null.
         */
        private fun getDefaultSelectedVehicleID(defaultSelectedId: Int?, vehicles: List<VehicleDetail>): Int? {
            return when {
                params.isBookAnyAnimFeatureEnabled && params.canShowNewVehicleSelection -> {
                    // The requested id is kept if VehicleListFilter reports that it has a parent
                    // or variants and that it is among its own variants. Otherwise the id is taken
                    // from the selection history.
                    defaultSelectedId?.let { selectedId ->
                        selectedId
                            .takeIf { id -> VehicleListFilter.hasParentOrVariants(id, vehicles) }
                            ?.takeIf { id ->
                                VehicleListFilter.getVehicleVariants(id, vehicles).any { it.id == id }
                            }
                            ?: run {
                                var maxSelectedVehicle = selectedId
                                val maxTimesSelectedVehicles =
                                    params.maxTimeSelectedVehicleRepo.fetchMaxTimeSelectedVehicles() ?: emptyList()

                                // History is used only when it holds more entries than the
                                // configured threshold; otherwise the requested id is returned.
                                if (maxTimesSelectedVehicles.size > appConfigRepo.lastValue.vehicleVariantSelectionThreshold) {
                                    // Count how often each entry was selected
                                    val selectionCounts = maxTimesSelectedVehicles
                                        .groupingBy { it }
                                        .eachCount()

                                    // Entries that appear with the maximum frequency
                                    val maxFrequency = selectionCounts.values.maxOrNull() ?: 0
                                    // Entries are grouped by equality. Ties on the highest count
                                    // go to the one that appears latest. Example: history X, Y, X,
                                    // Y (with vehicleIds 5 and 7) and a threshold of 3 gives a
                                    // count of 2 for each, Y is later, so 7 is returned.
                                    val maxFrequencyVehicles = selectionCounts.filter { it.value == maxFrequency }.keys

                                    // The latest entry among those with the maximum frequency
                                    val latestMaxFrequencyVehicleId = maxTimesSelectedVehicles
                                        .last { maxFrequencyVehicles.contains(it) }
                                        .vehicleId

                                    maxSelectedVehicle = latestMaxFrequencyVehicleId
                                }
                                maxSelectedVehicle
                            }
                    }
                }
                else -> defaultSelectedId
            }
        }

        /**
         * Both flags on with a default id: the list goes through filterSelectedVehiclesVariants.
         * Both flags on without a default id, or book-any alone: vehicles whose ids are listed as
         * variant ids are removed. Otherwise the list is unchanged.
         */
        private fun getFilteredVehicles(vehicles: List<VehicleDetail>, defaultSelectedId: Int?): List<VehicleDetail> {
            return when {
                params.isBookAnyAnimFeatureEnabled && params.canShowNewVehicleSelection -> {
                    defaultSelectedId?.let { selectedId ->
                        VehicleListFilter.filterSelectedVehiclesVariants(vehicles, selectedId)
                    } ?: VehicleListFilter.filterOutByVehicleIds(vehicles, VehicleListFilter.extractVariantIds(vehicles))
                }
                params.isBookAnyEnabled -> {
                    // Filter out vehicles whose ids are listed as variant ids.
                    VehicleListFilter.filterOutByVehicleIds(vehicles, VehicleListFilter.extractVariantIds(vehicles))
                }
                else -> vehicles
            }
        }

        /**
         * Sends two events in separate coroutines; nothing is sent when no vehicle is selected.
         */
        private fun logDefaultSelectedVehicleId(defaultSelectedVehicle: VehicleDetail?) {
            defaultSelectedVehicle?.let {
                launch { analytics.trackDefaultVehicleSelected(it.id) }
                launch {
                    analytics.logSelectedVehicleIdOnLanding(
                        it.id,
                        it.vehicleName,
                        it.priceDropAmount,
                        currState.veldaLiaServiceConfigs?.routeId,
                        isVehicleWithCategoriesPresent()
                    )
                }
            }
        }

        /**
         * Each event runs in its own coroutine. The log events are sent even for empty lists,
         * while the track events are sent only when their list is non-empty.
         */
        private fun logDifferentVehicleList(vehicles: List<VehicleDetail>) {
            val idsLoadedInOrder = vehicles.map { it.id }
            val idsRecommended = vehicles.filter { it.isRecommended }.map { it.id }
            // The sequencing event is chosen by whether any vehicle is recommended.
            if (idsRecommended.isNotEmpty()) {
                launch { analytics.logScreenLoadedWithSequencing(idsLoadedInOrder) }
            } else {
                launch { analytics.logScreenLoadedWithoutSequencing(idsLoadedInOrder) }
            }
            if (idsLoadedInOrder.isNotEmpty()) {
                launch { analytics.trackVehiclesSequenceLoaded(idsLoadedInOrder) }
            }
            launch { analytics.logRecommendedVehicles(idsRecommended) }
            if (idsRecommended.isNotEmpty()) {
                launch { analytics.trackRecommendedVehiclesLoaded(idsRecommended) }
            }
            val idsNotRecommended = vehicles.filter { !it.isRecommended }.map { it.id }

            // Uses the same rule for disabled vehicles as the loaded event: booking off or
            // restricted.
            val idsDisabled = vehicles.filter { !it.isBookingEnabled || it.isRestricted }.map { it.id }
            launch { analytics.logUnavailableVehicles(idsDisabled) }
            if (idsDisabled.isNotEmpty()) {
                launch { analytics.trackUnavailableVehiclesLoaded(idsDisabled) }
            }
            launch { analytics.logOtherVehicleLists(idsNotRecommended) }
            if (idsNotRecommended.isNotEmpty()) {
                launch { analytics.trackOtherVehiclesLoaded(idsNotRecommended) }
            }
        }

        suspend fun invoke() {
            // distinctUntilChanged skips a repeated identical state.
            collectSafeBackground(params.vehicleDetailsStream.distinctUntilChanged()) { state ->
                VehicleStreamHandler()(state)
            }
        }

        /**
         * A new handler object is created for each distinct state.
         */
        inner class VehicleStreamHandler {
            @Suppress("ReturnCount")
            suspend operator fun invoke(state: State) {
                // Empty resets the status to Initial and skips every other step, including
                // notifying the listener.
                when (state) {
                    Empty -> {
                        store.updateVehicleSelectionStatus(VehicleSelectionStatus.Initial)
                        return
                    }
                    is Loaded -> {
                        state.run {
                            // Inside run, defaultSelectedVehicleId, canShowNewVehicleTag and
                            // vehiclesWithVehicleWithCategoryDetails refer to the Loaded state's
                            // properties.
                            val defaultId = getDefaultSelectedVehicleID(defaultSelectedVehicleId, state.vehicles)
                            val vehiclesToBeDisplayed = getFilteredVehicles(state.vehicles, defaultId)
                            // VAS vehicles are left out of the displayed list
                            val filteredVehicles = VehicleListFilter.run {
                                filterOutByVehicleIds(
                                    vehicles = vehiclesToBeDisplayed,
                                    extractedVehicleId = getVasVehicleIdsFromVehicles(vehiclesToBeDisplayed)
                                )
                            }
                            // Icons are preloaded only for the vehicles left after both filters.
                            presenter.preloadVehicleIcons(filteredVehicles.map { it.icon.iconsV2 })
                            store.updateSpotVehicleDetails(filteredVehicles)
                            // The status is built and stored before the selection is logged or
                            // reported, and maybeLogPodNoteLoaded reads the selected id from this
                            // new status.
                            val module =
                                getVehicleStatus(
                                    filteredVehicles,
                                    canShowNewVehicleTag,
                                    defaultId,
                                    vehiclesWithVehicleWithCategoryDetails
                                )
                            store.updateVehicleSelectionStatus(module)
                            maybeLogPodNoteLoaded(module.selectedVehicleId)
                            // Uses the same filtered list, so in the default-card case it returns
                            // the mapper's card rather than a vehicle from that list.
                            val selectedVehicle = getSelectedVehicle(filteredVehicles)
                            logDefaultSelectedVehicleId(selectedVehicle)
                            logDifferentVehicleList(filteredVehicles)
                            // reflect it to the parent
                            val hasVehicleSelectionChanged = selectedVehicle?.id != selectedVehicle?.initSelectedVehicleId
                            listener.onVehicleSelection(selectedVehicle, hasVehicleSelectionChanged)
                        }
                    }
                }
            }
        }
    }
}
