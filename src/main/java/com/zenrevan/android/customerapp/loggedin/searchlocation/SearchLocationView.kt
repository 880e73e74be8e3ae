/*
 * A custom frame layout that serves as the location search screen's presenter. It turns user input
 * into streams for the interactor: text changes, call-to-action taps and list-row clicks become
 * Flows, and back taps use a throttled observable. It also draws each SearchLocationVM pushed
 * through setVMStream. The adapter is created in onFinishInflate, so the recent-address and
 * save-icon streams must be requested after inflation. The search field's tag carries state
 * between calls: updateSearchText stores a search type there, and onQueryChange attaches it to the
 * next text change and then clears it.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.insets.clicks
import com.uber.rib.core.lifecycle.InteractorEvent as ScopeEvent
import app.rx.callable.RelayObservable
import app.notification.context.ThrottledClicks
import app.place.events.ItemClicked
import app.place.events.SavePlaceClicked
import io.reactivex.Observable
import app.rx.callable.ComputationObservable
import app.recycler.BaseFrameLayout
import app.resources.R
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.LifecycleScopeProvider
import spans.SpanUtils
import app.threading.MainThreadSchedulers
import app.ui.textchanges.textChanges
import app.ui.text.layoutDrawn
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.updateTextV2
import app.ui.text.visibility
import app.util.time.viewClicksThrottle
import app.ui.binding2.SearchLocationBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import nudge.display.ScreenTagged

class SearchLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<SearchLocationBinding>(context, attrs, defStyle, SearchLocationBinding::bind), SearchLocationInteractor.Presenter, ScreenTagged {

    /**
     * Both row-click streams read this adapter's rootItemClickStream; as a lateinit, reading it
     * before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var searchLocationAdapter: SearchLocationAdapter
    private lateinit var divider: DividerItemDecoration

    override fun onFinishInflate() {
        super.onFinishInflate()
        divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The !! throws a NullPointerException if the divider drawable resolves to null.
            setDrawable(ContextCompat.getDrawable(context, R.drawable.list_divider_gray_e1e1e1)!!)
        }

        // Hidden at inflation; render shows it again only when the VM carries a non-null
        // use-current-location label.
        binding.locationCtasBinding.useCurrLocationGroup.visibility(false)

        binding.locationRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.locationRecyclerView.addItemDecoration(divider)
        searchLocationAdapter = SearchLocationAdapter(context)
        binding.locationRecyclerView.adapter = searchLocationAdapter
    }

    override fun didRecentAddressSelect(): Flow<String> {
        // One adapter stream serves two actions: ItemClicked rows go here and SavePlaceClicked
        // events go to didTapSaveIcon, each mapped to the place uuid and throttled.
        return searchLocationAdapter.rootItemClickStream.filterIsInstance<ItemClicked>()
            .map { it.placeUuid }.viewClicksThrottle()
    }

    override fun onQueryChange(): Flow<SearchLocationState.QueryInfo> {
        // Each text change is paired with the type held in the tag, and the tag is then cleared,
        // so the type is reported once. If updateSearchText stores type T and the text then
        // changes to "cafe", this emits QueryInfo("cafe", T); typing "cafes" afterwards emits type
        // OTHER. Because distinctUntilChangedBy compares only the query, a change whose text
        // equals the previous query is dropped, even though its tag has already been consumed.
        return merge(binding.searchLocationHeaderBinding.locationSearchTV.textChanges().map { query ->
            val searchType = searchBoxTag
            binding.searchLocationHeaderBinding.locationSearchTV.tag = null
            SearchLocationState.QueryInfo(query, searchType)
        }).distinctUntilChangedBy { it.query }
    }

    private val searchBoxTag: SearchLocationState.QuerySearchType
        get() {
            // A stored type counts only while the field is visible and the tag is a
            // QuerySearchType; a hidden field, a null tag or any other tag object all give OTHER.
            return if (binding.searchLocationHeaderBinding.locationSearchTV.visibility == VISIBLE) {
                binding.searchLocationHeaderBinding.locationSearchTV.tag as? SearchLocationState.QuerySearchType
                    ?: SearchLocationState.QuerySearchType.OTHER
            } else SearchLocationState.QuerySearchType.OTHER
        }

    override fun didTapPickupLocation(): Flow<Unit> {
        return binding.searchLocationHeaderBinding.pickUpBoxLyt.root.clicks()
    }

    override fun didTapUseCurrLocation(): Flow<Unit> {
        // The icon and the button stand for the same action, so their clicks are merged before
        // throttling and a rapid tap on both counts once.
        return merge(
            binding.locationCtasBinding.useCurrLocationIcon.clicks(),
            binding.locationCtasBinding.useCurrLocationBtn.clicks()
        ).viewClicksThrottle()
    }

    override fun didTapVoiceSearchIcon(): Flow<Unit> {
        return merge(binding.searchLocationHeaderBinding.voiceSearchLyt.root.clicks())
    }

    override fun didTapBack(): ComputationObservable<Any> {
        return ThrottledClicks.clicks(binding.searchLocationHeaderBinding.backIcon)
    }

    override fun didTapLocateOnMap(): Flow<Unit> {
        return merge(
            binding.locationCtasBinding.locateOnMapIcon.clicks(),
            binding.locationCtasBinding.locateOnMapBtn.clicks()
        ).viewClicksThrottle()
    }

    override fun didTapSavedPlaces(): Flow<Unit> {
        return binding.savedPlacesBinding.rlSavedPlaces.clicks().viewClicksThrottle()
    }

    override fun didTapSaveIcon(): Flow<String> {
        return searchLocationAdapter.rootItemClickStream.filterIsInstance<SavePlaceClicked>()
            .map { it.placeUuid }.viewClicksThrottle()
    }

    override fun onClearIconClick(): Flow<Unit> {
        return merge(binding.searchLocationHeaderBinding.clearSearch.clicks())
    }

    override fun updateSearchText(queryInfo: SearchLocationState.QueryInfo) {
        // The type is stored even when the field is hidden, but the text is written only while it
        // is visible; searchBoxTag ignores the tag on a hidden field.
        binding.searchLocationHeaderBinding.locationSearchTV.tag = queryInfo.searchType
        if (binding.searchLocationHeaderBinding.locationSearchTV.visibility == VISIBLE) {
            binding.searchLocationHeaderBinding.locationSearchTV.updateTextV2(
                queryInfo.query
            )
        }
    }

    /**
     * Suspends until the field's layoutDrawn source yields a value, and only then requests focus
     * for the field.
     */
    override suspend fun suspendTillSearchGetsFocus() {
        withContext(coroutineContext) {
            binding.searchLocationHeaderBinding.locationSearchTV.layoutDrawn().await().also {
                binding.searchLocationHeaderBinding.locationSearchTV.requestFocus()
            }
        }
    }

    override fun didTapCourierPromo(): Flow<Unit> {
        return binding.searchLocationErrorBinding.courierPromoLayout.clicks().viewClicksThrottle()
    }

    override fun setVMStream(
        vmStream: RelayObservable<SearchLocationVM>,
        scopeProvider: LifecycleScopeProvider<ScopeEvent>
    ) {
        // Frames are delivered on the main thread, and AutoDispose ends the subscription when the
        // scope provider's lifecycle ends, so render never runs outside that scope.
        vmStream
            .observeOn(MainThreadSchedulers.mainThread())
            .to(ObservableScoper(scopeProvider))
            .subscribe(this::render)
    }

    /**
     * Each VM is applied as a whole snapshot. Fields it controls are set or hidden on every call,
     * except the parts noted below that keep their last values.
     */
    private fun render(vm: SearchLocationVM) {
        val searchScreenTitle = vm.searchScreenTitle
        binding.searchLocationHeaderBinding.screenTitle.text =
            SpannableStringBuilder(searchScreenTitle.title).also {
                // The bold span is taken from the title's own titleBoldSpan and applied onto the
                // builder before it is assigned as the screen title.
                SpanUtils.setBoldSpan(it, searchScreenTitle.titleBoldSpan)
            }
        // render ctas
        binding.locationCtasBinding.locateOnMapBtn.text = vm.locateOnMapLabel
        binding.locationCtasBinding.useCurrLocationBtn.text = vm.useCurrLocationBtnLabel
        binding.locationCtasBinding.useCurrLocationGroup.visibility(vm.useCurrLocationBtnLabel != null)

        // saved places
        binding.savedPlacesBinding.savedPlacesTV.text = vm.savedPlacesText
        binding.savedPlacesBinding.rlSavedPlaces.visibility(vm.favouritesVisibility)

        binding.locationRecyclerView.setVisibility(vm.placesVisibility)
        binding.recentPlacesText.setTextWithVisibility(vm.recentPlacesText)

        // A null places list leaves the adapter's current rows in place, while list visibility
        // still follows placesVisibility.
        vm.places?.let {
            searchLocationAdapter.updateItems(it)
        }

        val errorState = vm.errorVM
        // Both error panels follow the presence of errorVM together; their texts are only written
        // when it is present, so hidden panels keep the last texts.
        binding.searchLocationErrorBinding.root.setVisibility(errorState != null)
        binding.noSuggestionsBinding.root.setVisibility(errorState != null)
        errorState?.let {
            binding.searchLocationErrorBinding.errorTextView.text = it.errorText
            // The courier promo row appears only when promo text exists, and didTapCourierPromo
            // emits only from this row.
            binding.searchLocationErrorBinding.courierPromoLayout.setVisibility(it.courierPromoText != null)
            binding.searchLocationErrorBinding.courierServicePromoTv.text = it.courierPromoText
            binding.noSuggestionsBinding.messageTv.text = it.errorMessage
            binding.noSuggestionsBinding.shopTv.text = it.shopTxt
            binding.noSuggestionsBinding.apartmentTv.text = it.apartmentTxt
            binding.noSuggestionsBinding.landmarkTv.text = it.landmarkTxt
        }
        binding.searchProgress.setVisibility(vm.showLoading)

        val searchBoxVM = vm.searchBoxVM
        // Drop boxes and way-point boxes get the red dot and pickup boxes the green one. Only the
        // drop branch sets the pickup box visibility, so other variants leave it as the last drop
        // frame set it.
        val drawableId = when (searchBoxVM) {
            is SearchLocationVM.SearchBoxVM.DropSearchBoxVM -> {
                binding.searchLocationHeaderBinding.pickUpBoxLyt.root.setVisibility(searchBoxVM.pickupAddress != null)
                binding.searchLocationHeaderBinding.pickUpBoxLyt.pickUpAddress.text = searchBoxVM.pickupAddress
                R.drawable.bg_circle_red_eb5757_8dp
            }

            is SearchLocationVM.SearchBoxVM.PickupSearchBoxVM -> R.drawable.bg_green_circle_8dp

            is SearchLocationVM.SearchBoxVM.WayPointSearchBoxVM -> R.drawable.bg_circle_red_eb5757_8dp
        }
        // The dot is placed as the start drawable of the search field at its intrinsic size,
        // replacing any earlier one.
        val drawable = ContextCompat.getDrawable(this.context, drawableId)
        binding.searchLocationHeaderBinding.locationSearchTV.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
        binding.searchLocationHeaderBinding.locationSearchTV.hint = searchBoxVM.hint
        // Clear and voice icons follow the box VM flags; their taps reach onClearIconClick and
        // didTapVoiceSearchIcon.
        binding.searchLocationHeaderBinding.clearSearch.setVisibility(searchBoxVM.showClearIcon)
        binding.searchLocationHeaderBinding.voiceSearchLyt.root.setVisibility(searchBoxVM.showVoiceSearchIcon)
    }
}
