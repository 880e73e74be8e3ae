package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import in.porter.kmputils.flux.components.search_location.SearchLocationView;

/**
 * Holds the views of the place search: its query box, results and error (layout
 * search_location_view). bind fails unless every listed id is present.
 */
public final class SearchLocationViewBinding implements ViewBinding {
  @NonNull
  public final SearchLocationView rootView;

  @NonNull
  public final EditText etSearchLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbSearchPlaces;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final TextView tvSearchPlacesError;

  @NonNull
  public final TextView tvTitle;

  public SearchLocationViewBinding(@NonNull SearchLocationView rootView,
      @NonNull EditText etSearchLocation, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbSearchPlaces, @NonNull RecyclerView rvPlaces,
      @NonNull TextView tvSearchPlacesError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearchLocation = etSearchLocation;
    this.ivBack = ivBack;
    this.pbSearchPlaces = pbSearchPlaces;
    this.rvPlaces = rvPlaces;
    this.tvSearchPlacesError = tvSearchPlacesError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SearchLocationView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearchLocation;
      EditText etSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pbSearchPlaces;
      ProgressBar pbSearchPlaces = ViewBindings.findChildViewById(rootView, id);
      if (pbSearchPlaces == null) {
        break missingId;
      }

      id = R.id.rvPlaces;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.tvSearchPlacesError;
      TextView tvSearchPlacesError = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPlacesError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchLocationViewBinding((SearchLocationView) rootView, etSearchLocation, ivBack,
          pbSearchPlaces, rvPlaces, tvSearchPlacesError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
