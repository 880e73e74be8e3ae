/*
 * Android view for a location search screen that hands user input to a presenter and draws the
 * states it sends back. Edits in the search field are debounced into a query flow, taps on a place
 * in the list become a selection flow, and the back icon gives a tap flow. The presenter calls
 * render with a SearchLocationState, which sets the title and hint and then shows the list, the
 * progress bar or the error text. render keeps the last state so that a repeated places list does
 * not reload the adapter. setupRecyclerView runs in onFinishInflate, so selectedPlaceStream must
 * not be called before inflation ends.
 */
package `in`.porter.kmputils.flux.components.search_location

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soywiz.klock.TimeSpan
import app.ui.textchanges.textChanges
import databinding.SearchLocationViewBinding
import app.ui.text.setVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import app.insets.clicks
import adapters.SearchLocationAdapter
import searchlocation.SearchLocationContract
import searchlocation.SearchLocationState

class SearchLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), SearchLocationContract {

    companion object {
        /**
         * Window passed to debounce for search text changes in queryChange.
         */
        private val debounceMillis: TimeSpan = TimeSpan.Companion.fromMilliseconds(500.0)
    }

    /**
     * Assigned only in setupRecyclerView, so reading it before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchLocationAdapter: SearchLocationAdapter
    private lateinit var divider: DividerItemDecoration

    /**
     * Binding is created on first use and binds to children this view already holds after
     * inflation.
     */
    private val bindingLazy = lazy { SearchLocationViewBinding.bind(this) }
    private val binding: SearchLocationViewBinding by bindingLazy
    /**
     * Null until the first render, and after that it always holds the previous state, which
     * showPlaces compares against.
     */
    private var lastViewModel: SearchLocationState? = null

    private fun setupRecyclerView() {
        divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.rvPlaces.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvPlaces.addItemDecoration(divider)

        searchLocationAdapter = SearchLocationAdapter(mutableListOf())
        binding.rvPlaces.adapter = searchLocationAdapter
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    /**
     * Emits a text only after 500 ms without a further change, so typing "abc" quickly yields one
     * "abc" rather than three queries.
     */
    override fun queryChange(): Flow<String> =
        binding.etSearchLocation.textChanges().debounce(debounceMillis.milliseconds.toLong())

    override fun selectedPlaceStream(): Flow<String> = searchLocationAdapter.clickStream

    override fun backTapSteam(): Flow<Unit> = binding.ivBack.clicks()

    override fun render(vm: SearchLocationState) {
        binding.tvTitle.text = vm.title
        binding.etSearchLocation.hint = vm.searchHint

        when (vm) {
            is SearchLocationState.Empty -> showEmpty()
            is SearchLocationState.Loading -> showLoading()
            is SearchLocationState.Error -> showError(vm)
            is SearchLocationState.Places -> showPlaces(vm)
        }
        // Stored after dispatch, so during showPlaces it still holds the previous state, not the
        // current one.
        lastViewModel = vm
    }

    private fun showPlaces(places: SearchLocationState.Places) {
        val lastPlaces = lastViewModel as? SearchLocationState.Places
        // If the previous state was not Places (for example Loading), lastPlaces is null, the
        // check is true and the adapter is always refilled.
        if (places.places != lastPlaces?.places) searchLocationAdapter.updatePlaces(places.places)
        binding.rvPlaces.setVisibility(true)
        binding.pbSearchPlaces.setVisibility(false)
        binding.tvSearchPlacesError.setVisibility(false)
    }

    private fun showError(error: SearchLocationState.Error) {
        binding.rvPlaces.setVisibility(false)
        binding.pbSearchPlaces.setVisibility(false)
        // A null message hides the error view, so an Error state with no text looks like the empty
        // state.
        binding.tvSearchPlacesError.setVisibility(error.errorMessage != null)
        binding.tvSearchPlacesError.text = error.errorMessage
    }

    private fun showEmpty() {
        binding.rvPlaces.setVisibility(false)
        binding.pbSearchPlaces.setVisibility(false)
        binding.tvSearchPlacesError.setVisibility(false)
    }

    private fun showLoading() {
        binding.rvPlaces.setVisibility(false)
        binding.pbSearchPlaces.setVisibility(true)
        binding.tvSearchPlacesError.setVisibility(false)
    }
}
