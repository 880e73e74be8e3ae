/*
 * Binds the location search screen rooted at a SearchLocationView: a results RecyclerView, a
 * progress bar and a recent-places label, plus five included sections exposed as nested bindings.
 * bind walks the ids in a fixed order, turns each included section's view into its binding right
 * after finding it, and throws naming the first id it cannot find. The section fields end in
 * Binding while their layout ids end in Lyt, so a renamed id changes the lookup, not the field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * noSuggestionsBinding and searchLocationErrorBinding are typed AddressDetailsBinding and
 * CourierPromoBinding, so their inner fields follow those classes rather than the field names.
 */
public final class SearchLocationBinding implements ViewBinding {
  @NonNull
  public final SearchLocationView rootView;

  @NonNull
  public final LocationOptionsBinding locationCtasBinding;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final AddressDetailsBinding noSuggestionsBinding;

  @NonNull
  public final PorterRegularTextView recentPlacesText;

  @NonNull
  public final SavedPlacesBinding2 savedPlacesBinding;

  @NonNull
  public final CourierPromoBinding searchLocationErrorBinding;

  @NonNull
  public final LocationSearchBinding searchLocationHeaderBinding;

  @NonNull
  public final ProgressBar searchProgress;

  /**
   * Stores the views and nested bindings as bind passes them; the argument order must match bind's
   * constructor call.
   */
  public SearchLocationBinding(@NonNull SearchLocationView rootView,
      @NonNull LocationOptionsBinding locationCtasBinding,
      @NonNull RecyclerView locationRecyclerView,
      @NonNull AddressDetailsBinding noSuggestionsBinding,
      @NonNull PorterRegularTextView recentPlacesText,
      @NonNull SavedPlacesBinding2 savedPlacesBinding,
      @NonNull CourierPromoBinding searchLocationErrorBinding,
      @NonNull LocationSearchBinding searchLocationHeaderBinding,
      @NonNull ProgressBar searchProgress) {
    this.rootView = rootView;
    this.locationCtasBinding = locationCtasBinding;
    this.locationRecyclerView = locationRecyclerView;
    this.noSuggestionsBinding = noSuggestionsBinding;
    this.recentPlacesText = recentPlacesText;
    this.savedPlacesBinding = savedPlacesBinding;
    this.searchLocationErrorBinding = searchLocationErrorBinding;
    this.searchLocationHeaderBinding = searchLocationHeaderBinding;
    this.searchProgress = searchProgress;
  }

  @Override
  @NonNull
  public SearchLocationView getRoot() {
    // Returns the SearchLocationView that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static SearchLocationBinding bind(@NonNull View view) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // locationCardView must exist for bind to succeed, but it is kept in no field and so cannot
      // be reached through this binding.
      id = AppResources.ViewIds.locationCardView;
      CardView locationCardView = ViewBindings.findChildViewById(view, id);
      if (locationCardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationCtasLyt;
      View locationCtasLyt = ViewBindings.findChildViewById(view, id);
      if (locationCtasLyt == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a real view;
      // the same pattern repeats for the other four included sections.
      LocationOptionsBinding locationCtasBinding = LocationOptionsBinding.bind(locationCtasLyt);

      id = AppResources.ViewIds.locationRecyclerView;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(view, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noSuggestionsLyt;
      View noSuggestionsLyt = ViewBindings.findChildViewById(view, id);
      if (noSuggestionsLyt == null) {
        break missingId;
      }
      AddressDetailsBinding noSuggestionsBinding = AddressDetailsBinding.bind(noSuggestionsLyt);

      id = AppResources.ViewIds.recentPlacesText;
      PorterRegularTextView recentPlacesText = ViewBindings.findChildViewById(view, id);
      if (recentPlacesText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savedPlacesLyt;
      View savedPlacesLyt = ViewBindings.findChildViewById(view, id);
      if (savedPlacesLyt == null) {
        break missingId;
      }
      SavedPlacesBinding2 savedPlacesBinding = SavedPlacesBinding2.bind(savedPlacesLyt);

      id = AppResources.ViewIds.searchLocationErrorLyt;
      View searchLocationErrorLyt = ViewBindings.findChildViewById(view, id);
      if (searchLocationErrorLyt == null) {
        break missingId;
      }
      CourierPromoBinding searchLocationErrorBinding = CourierPromoBinding.bind(searchLocationErrorLyt);

      id = AppResources.ViewIds.searchLocationHeaderLyt;
      View searchLocationHeaderLyt = ViewBindings.findChildViewById(view, id);
      if (searchLocationHeaderLyt == null) {
        break missingId;
      }
      LocationSearchBinding searchLocationHeaderBinding = LocationSearchBinding.bind(searchLocationHeaderLyt);

      // This is the last of nine lookups, one more than the eight child fields, because
      // locationCardView is only checked.
      id = AppResources.ViewIds.searchProgress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(view, id);
      if (searchProgress == null) {
        break missingId;
      }

      // The cast requires view to be the SearchLocationView root; any other type throws
      // ClassCastException after all lookups have passed.
      return new SearchLocationBinding((SearchLocationView) view, locationCtasBinding,
          locationRecyclerView, noSuggestionsBinding, recentPlacesText, savedPlacesBinding,
          searchLocationErrorBinding, searchLocationHeaderBinding, searchProgress);
    }
    // id still holds the id that failed, so the message names that view in package:type/entry
    // form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
