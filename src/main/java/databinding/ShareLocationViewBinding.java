package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import in.porter.kmputils.flux.components.share_location.ShareLocationView;
import in.porter.kmputils.locations.commons.maps.PorterMapView;

/**
 * Holds the views of the share location screen: its map and the address with the send button
 * (layout share_location_view). bind fails unless every listed id is present.
 */
public final class ShareLocationViewBinding implements ViewBinding {
  @NonNull
  public final ShareLocationView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnSendLocation;

  @NonNull
  public final ImageView gpsMarker;

  @NonNull
  public final PorterMapView mapView;

  @NonNull
  public final ProgressBar pbShareLocation;

  @NonNull
  public final TextView tvAddress;

  public ShareLocationViewBinding(@NonNull ShareLocationView rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnSendLocation,
      @NonNull ImageView gpsMarker, @NonNull PorterMapView mapView,
      @NonNull ProgressBar pbShareLocation, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSendLocation = btnSendLocation;
    this.gpsMarker = gpsMarker;
    this.mapView = mapView;
    this.pbShareLocation = pbShareLocation;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ShareLocationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLocationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSendLocation;
      Button btnSendLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLocation == null) {
        break missingId;
      }

      id = R.id.gpsMarker;
      ImageView gpsMarker = ViewBindings.findChildViewById(rootView, id);
      if (gpsMarker == null) {
        break missingId;
      }

      id = R.id.mapView;
      PorterMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pbShareLocation;
      ProgressBar pbShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (pbShareLocation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ShareLocationViewBinding((ShareLocationView) rootView, bottomLayout,
          btnSendLocation, gpsMarker, mapView, pbShareLocation, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
