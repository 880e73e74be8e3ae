/*
 * Drives a location-search screen that holds two layouts at once, a V2 one and a V3 one, and shows
 * only the one chosen by vm.canShowNewSearchLocation. render pushes each SearchLocationVM into the
 * active layout: the list adapter and its items, the header icon, the pickup box, loading, errors
 * and call-to-action rows. The event methods merge the matching views of both layouts, so a
 * collector gets one stream whichever layout is on screen. onFinishInflate must run before render
 * or any adapter-backed flow, because it creates the lateinit adapters and dividers. A SearchType
 * travels as the search field's tag: updateSearchText sets it, and onQueryChange reads it once and
 * then clears it.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocationv2

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.BaseFrameLayout
import app.util.time.viewClicksThrottle
import app.ui.binding2.SearchLocationV2Binding
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import rive.ui.DividerItemDecoration2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.placecard.events.ItemClickedEvent
import app.placecard.events.SavePlaceClickedEvent
import app.resources.AnimationResIds
import app.resources.DrawableIds
import nudge.display.ScreenTagged
import searchlocation.ContactAddressListAdapter
import searchlocation.PlaceAddressListAdapter
import searchlocation.SearchTextWatcher
import search.location.SearchLocationStateV2
import search.location.SearchLocationStateV2.QueryInfo
import search.location.SearchLocationStateV2.SearchType
import app.search.placesearch.SearchInputSource
import app.search.placesearch.SearchLocationVM
import app.search.placesearch.SearchLocationVM.SearchBoxVM
import spans.SpanUtils
import app.ui.textchanges.textChanges
import app.insets.clicks
import app.ui.text.layoutDrawn
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.updateTextV2

/**
 * Implements SearchInputSource through render, the query flows and the tap flows, and inflates its
 * layouts through SearchLocationV2Binding::bind.
 */
class SearchLocationViewV2
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = DEFAULT_STYLE
) : BaseFrameLayout<SearchLocationV2Binding>(context, attrs, defStyle, SearchLocationV2Binding::bind),
  SearchInputSource, ScreenTagged {
  companion object {
    private const val DEFAULT_STYLE = 0

    /**
     * Decides whether the minimum-character hint shows. In V3 mode it needs showMinCharacter and a
     * length of 1 to 3, so "abc" (3) shows it while "" (0) and "abcd" (4) hide it. In V2 mode it
     * follows showMinCharacter alone, whatever the length.
     */
    private fun updateMinCharMessage(
      searchBoxVM: SearchBoxVM,
      charCount: Int,
      view: PorterRegularTextView,
      forSerachrchLocationV3: Boolean
    ) {
      val canShowMinCharacterCheck =
        if (forSerachrchLocationV3) {
          searchBoxVM.showMinCharacter && (charCount in 1..3)
        } else {
          searchBoxVM.showMinCharacter
        }

      if (canShowMinCharacterCheck) {
        view.setTextWithVisibility(searchBoxVM.minCharMessageTxt)
      } else {
        view.visibility = View.GONE
      }
    }
  }

  // divider goes on the V2 list and divider2 on the V3 list. These four lateinit fields throw if
  // they are read before onFinishInflate has run.
  private lateinit var divider: DividerItemDecoration2
  private lateinit var divider2: DividerItemDecoration2
  private lateinit var searchLocationAdapter: ContactAddressListAdapter
  private lateinit var placeListAdapter: PlaceAddressListAdapter

  // Holds the most recent model passed to render. It is assigned after the adapter swap and the
  // layout visibility are applied.
  var viewModel: SearchLocationVM? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The !! throws if the drawable resource cannot be resolved, which aborts inflation.
    divider = DividerItemDecoration2(ContextCompat.getDrawable(context, DrawableIds.list_divider_gray_e1e1e1)!!)
    divider2 = DividerItemDecoration2(ContextCompat.getDrawable(context, DrawableIds.list_divider_gray_e1e8ef)!!)
    // Both lists get a vertical layout manager and a divider here, even though render later uses
    // only one of them.
    binding.searchLocationV3.locationRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.searchLocationV2.locationRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.searchLocationV3.locationRecyclerView.addItemDecoration(divider2)
    binding.searchLocationV2.locationRecyclerView.addItemDecoration(divider)

    // Each adapter is created once. Later renders only replace its items through updateItems.
    searchLocationAdapter = ContactAddressListAdapter(context)
    placeListAdapter = PlaceAddressListAdapter(context)
  }

  override fun render(vm: SearchLocationVM) {
    val canShowNewSearchLocation = vm.canShowNewSearchLocation
    // Only the active list gets its adapter. The other list keeps whatever adapter it had before,
    // which is none until its mode has been rendered once.
    if (canShowNewSearchLocation)
      binding.searchLocationV3.locationRecyclerView.adapter = placeListAdapter
    else
      binding.searchLocationV2.locationRecyclerView.adapter = searchLocationAdapter

    binding.searchLocationV3.root.setVisibility(canShowNewSearchLocation)
    binding.searchLocationV2.root.setVisibility(!canShowNewSearchLocation)

    viewModel = vm

    val recyclerView = when (canShowNewSearchLocation) {
      true -> binding.searchLocationV3.locationRecyclerView
      else -> binding.searchLocationV2.locationRecyclerView
    }
    // Hides the active list when there are no places, so an empty list shows no rows and no
    // dividers.
    recyclerView.setVisibility(vm.places.isNotEmpty())

    if (!canShowNewSearchLocation) {
      binding.searchLocationV2.recentPlacesText.setTextWithVisibility(vm.recentPlacesText)
    }

    // Items go only to the adapter that is attached to the visible list.
    vm.places?.let {
      when (canShowNewSearchLocation) {
        true -> {
          placeListAdapter.updateItems(vm.places)
        }
        else -> {
          searchLocationAdapter.updateItems(vm.places)
        }
      }
    }
    val searchBoxVM = vm.searchBoxVM
    // Each SearchBoxVM subtype picks the drawable for the header dot and, for drop and waypoint
    // boxes, also binds header views. ContextCompat.getDrawable turns the chosen id into a
    // Drawable, so drawableId actually holds a Drawable and not an id.
    val drawableId = when (searchBoxVM) {
      is SearchBoxVM.DropSearchBoxVM -> {
        // The pickup group and box appear only when a pickup address exists. When it does, the
        // contact and address are bound in the same layout as the current mode.
        val pickupAddressVM = searchBoxVM.pickupAddressVM
        when (canShowNewSearchLocation) {
          true -> {
            binding.searchLocationV3.searchLocationHeader.apply {
              pickUpGroup.setVisibility(pickupAddressVM != null)
              pickUpBox.root.setVisibility(pickupAddressVM != null)
              if (pickupAddressVM != null) {
                bindContactDetail(pickupAddressVM.contactDetailVM, true)
                // The address is wrapped in a SpannableStringBuilder so that SpanUtils can bold
                // the part named by pickupAddressBoldSpanTxt in place.
                val selectedPlace = SpannableStringBuilder(pickupAddressVM.pickupAddress)
                pickupAddressVM.pickupAddressBoldSpanTxt?.let {
                  SpanUtils.setBoldSpan(selectedPlace, it)
                }
                pickUpBox.pickUpAddressTv.setText(selectedPlace)
              }
            }
          }
          else -> {
            binding.searchLocationV2.searchLocationHeaderLayout.apply {
              pickupBoxGroup.setVisibility(pickupAddressVM != null)
              pickUpBox.root.setVisibility(pickupAddressVM != null)
              if (pickupAddressVM != null) {
                bindContactDetail(pickupAddressVM.contactDetailVM, false)
                val selectedPlace = SpannableStringBuilder(pickupAddressVM.pickupAddress)
                pickupAddressVM.pickupAddressBoldSpanTxt?.let {
                  SpanUtils.setBoldSpan(selectedPlace, it)
                }
                pickUpBox.pickUpAddress.setText(selectedPlace)
              }
            }
          }
        }
        // A drop box with no pickup shows the red circle. With a pickup, it shows the drop icon
        // sized for the mode: 20dp in V3, 12x14 in V2.
        if (searchBoxVM.pickupAddressVM == null) {
          DrawableIds.bg_circle_red_eb5757_8dp
        } else
          if (canShowNewSearchLocation) DrawableIds.ic_drop_20dp
          else DrawableIds.ic_drop_12_14_dp
      }
      is SearchBoxVM.PickupSearchBoxVM -> {
        if (canShowNewSearchLocation) DrawableIds.bg_green_circle_20dp
        else DrawableIds.bg_green_circle_8dp
      }
      is SearchBoxVM.WayPointSearchBoxVM -> {
        // The waypoint number goes into the active header. Whether that view is visible is decided
        // later from the box type.
        when (canShowNewSearchLocation) {
          true -> binding.searchLocationV3.searchLocationHeader.waypointNumberText
          else -> binding.searchLocationV2.searchLocationHeaderLayout.waypointNumberText
        }.setText(searchBoxVM.wayPointNumber)
        DrawableIds.ic_drop
      }
      is SearchBoxVM.SavedAddressSearchBoxVM -> {
        if (canShowNewSearchLocation) DrawableIds.ic_marker_blue_20dp
        else DrawableIds.ic_marker_blue
      }
    }.let { ContextCompat.getDrawable(context, it) }
    if (canShowNewSearchLocation) {
      binding.searchLocationV3.searchLocationHeader.apply {
        dropDotIcon.setImageDrawable(drawableId)
        waypointNumberText.setVisibility(searchBoxVM is SearchBoxVM.WayPointSearchBoxVM)
        // In V3 the add-stop icon appears only for a drop search that already has a pickup.
        addStopIcon.setVisibility(searchBoxVM is SearchBoxVM.DropSearchBoxVM && searchBoxVM.pickupAddressVM != null)
        locationSearchInput.hint = searchBoxVM.hint
        clearSearchIcon.setVisibility(searchBoxVM.showClearIcon)
        // Inside this apply, a divider member of the header binding, if it has one, shadows the
        // class's divider field.
        divider.setVisibility(searchBoxVM.showClearIcon)
        voiceSearchIcon.setVisibility(searchBoxVM.showVoiceSearchIcon)
        // Null text counts as 0 characters. That keeps the minimum-character hint hidden in V3
        // mode, since 0 is outside 1..3.
        val charCount = locationSearchInput.text?.length ?: 0
        updateMinCharMessage(searchBoxVM, charCount, minCharMessageText, canShowNewSearchLocation)
      }
    } else {
      binding.searchLocationV2.searchLocationHeaderLayout.apply {
        dropDotIV.setImageDrawable(drawableId)
        waypointNumberText.setVisibility(searchBoxVM is SearchBoxVM.WayPointSearchBoxVM)
        locationSearchText.hint = searchBoxVM.hint
        clearSearch.setVisibility(searchBoxVM.showClearIcon)
        voiceSearch.root.setVisibility(searchBoxVM.showVoiceSearchIcon)
        val charCount = locationSearchText.text?.length ?: 0
        updateMinCharMessage(searchBoxVM, charCount, minCharMessageText, canShowNewSearchLocation)
      }
    }
    // Ties the V3 error container to the mode here. Further down, in V3 mode it is set again from
    // errorVM, so the final state is visible only when there is an error.
    binding.searchLocationV3.errorMessage.root.setVisibility(canShowNewSearchLocation)
    binding.searchLocationV3.locationCtasBelowHeader.root.setVisibility(canShowNewSearchLocation)
    if (canShowNewSearchLocation) {
      vm.let {
        val errorVM = it.errorVM
        val charCount = binding.searchLocationV3.searchLocationHeader.locationSearchInput.text?.length ?: 0
        // The range 0..3 counts as an empty search. For example, "ab" shows the select-on-map and
        // saved-address group, while "abcd" shows it only when errorVM is non-null.
        val onEmptySearchTxt = charCount in 0..3
        binding.searchLocationV3.locationCtasBelowHeader.selectOnMapSavedAddressGroup
          .setVisibility(onEmptySearchTxt || (errorVM != null))
      }
    }

    when (canShowNewSearchLocation) {
      true -> binding.searchLocationV3.searchProgress
      else -> binding.searchLocationV2.searchProgress
    }.setVisibility(vm.showLoading)

    // The same saved-places label goes to whichever entry point the mode uses, and
    // showSavedPlacesEntry controls the visibility of that same entry.
    val savedPlacesText = vm.savedPlacesText

    if (canShowNewSearchLocation)
      binding.searchLocationV3.locationCtasBelowHeader.savedPlacesText.text = savedPlacesText
    else
      binding.searchLocationV2.savedPlacesEntryPointLayout.savedPlacesTV.text = savedPlacesText

    when (canShowNewSearchLocation) {
      true -> binding.searchLocationV3.locationCtasBelowHeader.savedAddressGroup.setVisibility(vm.showSavedPlacesEntry)
      else -> binding.searchLocationV2.savedPlacesEntryPointLayout.root.setVisibility(vm.showSavedPlacesEntry)
    }

    val errorVM = vm.errorVM
    val errorTextView =
      when (canShowNewSearchLocation) {
        true -> binding.searchLocationV3.errorMessage.errorTextView
        else -> binding.searchLocationV2.errorText
      }
    // The short error text goes to the mode's error TextView, with visibility handled by
    // setTextWithVisibility.
    errorTextView.setTextWithVisibility(errorVM?.errorTxt)
    when (canShowNewSearchLocation) {
      true -> {
        binding.searchLocationV3.errorMessage.root.setVisibility(errorVM != null)
        // When errorVM is null this writes an empty string, so a message from an earlier render
        // does not stay behind. The V2 branch below hides its container but leaves the old field
        // texts in place.
        errorVM?.let {
          errorVM.errorMessage
        }.let {
          binding.searchLocationV3.errorMessage.messageTv.text = it ?: ""
        }
      }
      else -> {
        binding.searchLocationV2.errorMessageLayout.root.setVisibility(errorVM != null)
        errorVM?.let {
          binding.searchLocationV2.errorMessageLayout.messageTv.text = errorVM.errorMessage
          binding.searchLocationV2.errorMessageLayout.shopTv.text = errorVM.shopTxt
          binding.searchLocationV2.errorMessageLayout.apartmentTv.text = errorVM.apartmentTxt
          binding.searchLocationV2.errorMessageLayout.landmarkTv.text = errorVM.landmarkTxt
        }
      }
    }
    // V2 binds two labels and the current-location group, while V3 binds only the select-on-map
    // label.
    if (canShowNewSearchLocation) {
      setupLocationV3Ctas(vm)
    } else {
      setupLocationV2Ctas(vm)
    }
    when (canShowNewSearchLocation) {
      true -> {
      }
      else -> {
        // The add-stop label exists only in the V2 header. In V3 the add-stop control is the icon
        // handled above.
        binding.searchLocationV2.searchLocationHeaderLayout.addStopTv.text = vm.addStopTxt
      }
    }
  }

  // Reads the pending SearchType only from the V3 input, and only while that input's own
  // visibility is VISIBLE. A missing tag, or a tag that is not a SearchType, yields OTHER. The V2
  // field's tag is never read here.
  private fun getSearchBoxTag(): SearchType =
    if (binding.searchLocationV3.searchLocationHeader.locationSearchInput.visibility == View.VISIBLE) {
      binding.searchLocationV3.searchLocationHeader.locationSearchInput.tag as? SearchType ?: SearchType.OTHER
    } else {
      SearchType.OTHER
    }

  private fun setupLocationV2Ctas(vm: SearchLocationVM) {
    binding.searchLocationV2.locationCtasLayout.locateOnMapBtn.text = vm.locateOnMapLabel
    binding.searchLocationV2.locationCtasLayout.useCurrLocationBtn.text = vm.useCurrLocationBtnLabel
    // The use-current-location group is hidden whenever its label is null.
    binding.searchLocationV2.locationCtasLayout.useCurrLocationGroup.setVisibility(vm.useCurrLocationBtnLabel != null)
  }

  private fun setupLocationV3Ctas(vm: SearchLocationVM) {
    // Despite its name, this local holds the locate-on-map label.
    val savedPlacesText = vm.locateOnMapLabel
    binding.searchLocationV3.locationCtasBelowHeader.selectOnMapButton.text = savedPlacesText
  }

  // Selects the name and number views from the pickup box of the layout that matches the mode.
  private fun bindContactDetail(
    pickupAddressVM: SearchBoxVM.DropSearchBoxVM.DropContactDetailVM,
    canShowNewSearchLocation: Boolean
  ) {
    // These vals are left unassigned here because each branch below assigns both exactly once.
    val contactName: TextView
    val contactNum: TextView
    when (canShowNewSearchLocation) {
      true -> binding.searchLocationV3.searchLocationHeader.pickUpBox.apply {
        contactName = contactNameTv
        contactNum = mobileNumberTv
      }

      else -> binding.searchLocationV2.searchLocationHeaderLayout.pickUpBox.apply {
        contactName = contactNameTv
        contactNum = mobileNumberTv
      }
    }

    // bind name and mob
    contactName.text = pickupAddressVM.contactName.plus(" \u00b7")
    contactNum.text = pickupAddressVM.contactNumber
  }

  // The query text goes only into fields whose visibility is VISIBLE, but both fields get the
  // SearchType tag. The next text-change emission from onQueryChange picks up that tag and clears
  // it.
  override fun updateSearchText(queryInfo: SearchLocationStateV2.QueryInfo) {
    binding.searchLocationV2.searchLocationHeaderLayout.apply {
      if (locationSearchText.visibility == View.VISIBLE) locationSearchText.updateTextV2(queryInfo.query)
      locationSearchText.tag = queryInfo.searchType
    }
    binding.searchLocationV3.searchLocationHeader.apply {
      if (locationSearchInput.visibility == View.VISIBLE) locationSearchInput.updateTextV2(queryInfo.query)
      locationSearchInput.tag = queryInfo.searchType
    }
  }

  // Creates one MutableSharedFlow and one SearchTextWatcher per field and merges the two flows.
  // Each call attaches another watcher to both fields. A MutableSharedFlow with no replay keeps
  // nothing emitted while no one is collecting.
  override fun onWaitingForQueryChange(): Flow<String> =
    listOf(binding.searchLocationV2.searchLocationHeaderLayout.locationSearchText, binding.searchLocationV3.searchLocationHeader.locationSearchInput)
      .map { editText ->
        val flow = MutableSharedFlow<String>()
        // A mutable Job holder given to each watcher, one per field, so the watcher can keep and
        // replace its own running job.
        val job = Ref.ObjectRef<Job?>()
        editText.addTextChangedListener(SearchTextWatcher(job, this@SearchLocationViewV2, flow))
        flow
      }
      .let { merge(it[0], it[1]) }

  // Every text change from either field becomes a QueryInfo. Its SearchType is read first, and
  // then both tags are cleared, so later typing reports OTHER. distinctUntilChangedBy drops
  // consecutive items with the same query, so "Ma" arriving from V3 and then "Ma" from V2 produces
  // one item.
  override fun onQueryChange(): Flow<QueryInfo> {
    return merge(
      binding.searchLocationV3.searchLocationHeader.locationSearchInput.textChanges().map { text ->
        QueryInfo(text, getSearchBoxTag()).also {
          binding.searchLocationV3.searchLocationHeader.locationSearchInput.tag = null
          binding.searchLocationV2.searchLocationHeaderLayout.locationSearchText.tag = null
        }
      },
      binding.searchLocationV2.searchLocationHeaderLayout.locationSearchText.textChanges().map { text ->
        QueryInfo(text, getSearchBoxTag()).also {
          binding.searchLocationV3.searchLocationHeader.locationSearchInput.tag = null
          binding.searchLocationV2.searchLocationHeaderLayout.locationSearchText.tag = null
        }
      }
    ).distinctUntilChangedBy { searchQueryInfo -> searchQueryInfo.query }
  }

  // Uses only V2 views: it reveals the add-stop row and its background, then plays the slide-down
  // animation on the label.
  override fun showAddStopWithAnimation() {
    binding.searchLocationV2.searchLocationHeaderLayout.addStopLL.setVisibility(true)
    binding.searchLocationV2.searchLocationHeaderLayout.bgCTA.setVisibility(true)
    AnimationUtils.loadAnimation(context, AnimationResIds.slide_down_animation).let {
      binding.searchLocationV2.searchLocationHeaderLayout.addStopTv.startAnimation(it)
    }
  }

  // Each view is throttled separately before the merge, so taps on the two views do not share a
  // throttle window.
  override fun didTapAddStop(): Flow<Unit> = merge(
    binding.searchLocationV3.searchLocationHeader.addStopIcon.clicks().viewClicksThrottle(),
    binding.searchLocationV2.searchLocationHeaderLayout.addStopLL.clicks().viewClicksThrottle()
  )

  // Back taps are not throttled, so every tap is emitted.
  override fun didTapBack(): Flow<Unit> = merge(
    binding.searchLocationV3.backIcon.clicks(),
    binding.searchLocationV2.searchLocationHeaderLayout.backIcon.clicks()
  )

  // The throttle is applied after the merge, so the V3 button, the V2 icon and the V2 button share
  // one throttle window.
  override fun didTapLocateOnMap(): Flow<Unit> = merge(
    binding.searchLocationV3.locationCtasBelowHeader.selectOnMapButton.clicks(),
    binding.searchLocationV2.locationCtasLayout.locateOnMapIcon.clicks(),
    binding.searchLocationV2.locationCtasLayout.locateOnMapBtn.clicks()
  ).viewClicksThrottle()

  override fun didTapPickupLocation(): Flow<Unit> = merge(
    binding.searchLocationV3.searchLocationHeader.pickUpBox.root.clicks().viewClicksThrottle(),
    binding.searchLocationV2.searchLocationHeaderLayout.pickUpBox.root.clicks().viewClicksThrottle()
  )

  // Only V2 has current-location controls, so this stream never emits while the V3 layout is in
  // use.
  override fun didTapUseCurrLocation(): Flow<Unit> = merge(
    binding.searchLocationV2.locationCtasLayout.useCurrLocationIcon.clicks(),
    binding.searchLocationV2.locationCtasLayout.useCurrLocationBtn.clicks()
  ).viewClicksThrottle()

  // Clear taps are not throttled.
  override fun onClearIconClick(): Flow<Unit> = merge(
    binding.searchLocationV3.searchLocationHeader.clearSearchIcon.clicks(),
    binding.searchLocationV2.searchLocationHeaderLayout.clearSearch.clicks()
  )

  override fun didTapVoiceSearchIcon(): Flow<Unit> = merge(
    binding.searchLocationV3.searchLocationHeader.voiceSearchIcon.clicks().viewClicksThrottle(),
    binding.searchLocationV2.searchLocationHeaderLayout.voiceSearch.root.clicks().viewClicksThrottle()
  )

  override fun didTapSavedPlaces(): Flow<Unit> = merge(
    binding.searchLocationV3.locationCtasBelowHeader.savedPlacesText.clicks(),
    binding.searchLocationV2.savedPlacesEntryPointLayout.root.clicks()
  ).viewClicksThrottle()

  // Save-icon taps from either adapter are narrowed to SavePlaceClickedEvent and reduced to the
  // place UUID.
  override fun didTapSaveIcon(): Flow<String> = merge(
    searchLocationAdapter.rootItemClickStream.filterIsInstance<SavePlaceClickedEvent>(),
    placeListAdapter.rootItemClickStream.filterIsInstance<SavePlaceClickedEvent>()
  ).map { it.placeUuid }

  // This waits for the V3 field's layout, then for the V2 field's, requesting focus on each field.
  override suspend fun suspendTillSearchGetsFocus() {
    // withContext with the current coroutineContext keeps the caller's context. Each block
    // suspends until the field's layout pass is awaited and only then requests focus.
    withContext(coroutineContext) {
      binding.searchLocationV3.searchLocationHeader.locationSearchInput.layoutDrawn().await().also {
        binding.searchLocationV3.searchLocationHeader.locationSearchInput.requestFocus()
      }
    }

    // This second wait starts only after the V3 await has returned, so the V2 field's focus
    // request always comes after the V3 field's.
    withContext(coroutineContext) {
      binding.searchLocationV2.searchLocationHeaderLayout.locationSearchText.layoutDrawn().await().also {
        binding.searchLocationV2.searchLocationHeaderLayout.locationSearchText.requestFocus()
      }
    }
  }

  // Taps on either search field are throttled per field before the merge.
  override fun didTapSearchLocation(): Flow<Unit> = merge(
    binding.searchLocationV3.searchLocationHeader.locationSearchInput.clicks().viewClicksThrottle(),
    binding.searchLocationV2.searchLocationHeaderLayout.locationSearchText.clicks().viewClicksThrottle()
  )

  // Row taps from either adapter become the place UUID. They are not throttled, unlike most button
  // streams here.
  override fun didRecentAddressSelect(): Flow<String> = merge(
    searchLocationAdapter.rootItemClickStream.filterIsInstance<ItemClickedEvent>().map { it.placeUuid },
    placeListAdapter.rootItemClickStream.filterIsInstance<ItemClickedEvent>().map { it.placeUuid }
  )
}
