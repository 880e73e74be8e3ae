/*
 * Binds the location-confirmation screen, whose root is a ConfirmationView. bind walks the
 * required ids in a fixed order and throws a NullPointerException naming the first absent one.
 * Included sub-layouts are handed to their own binding classes' bind, which can fail on ids inside
 * them. The result exposes nineteen child views and nested bindings besides the root, as public
 * final fields set once by the constructor. Three lookups only gate success and are not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ConfirmLocationBinding implements ViewBinding {
  @NonNull
  public final ConfirmationView rootView;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final PorterRegularTextView addressLabel;

  /**
   * Holds the nested binding built by LoaderViewBinding.bind, not the view itself. The same holds
   * for backButton, dropOffMarker, pickUpMarker, placeErrorView and waypointMarker, so their
   * children are reached through those bindings.
   */
  @NonNull
  public final LoaderViewBinding addressLoader;

  @NonNull
  public final PorterRegularTextView addressTxt;

  @NonNull
  public final RootViewBinding backButton;

  @NonNull
  public final PorterRegularButton confirmLocationBtn;

  @NonNull
  public final LinearLayout confirmLocationBtnLyt;

  @NonNull
  public final FrameLayout confirmLocationLoader;

  @NonNull
  public final MapOverlayView confirmationMapOverlay;

  @NonNull
  public final PorterMapView confirmationMapView;

  @NonNull
  public final PorterRegularTextView dragMapTxt;

  @NonNull
  public final MapMarkerBinding5 dropOffMarker;

  @NonNull
  public final LinearLayout markerLyt;

  @NonNull
  public final MapMarkerBinding6 pickUpMarker;

  @NonNull
  public final PlaceErrorBinding placeErrorView;

  @NonNull
  public final FrameLayout ralvoFenContainer;

  @NonNull
  public final FrameLayout requestContactContainer;

  @NonNull
  public final FrameLayout retryContainer;

  @NonNull
  public final WaypointMarkerBinding2 waypointMarker;

  /**
   * Arguments are positional and several share a type: four FrameLayouts and three
   * PorterRegularTextViews. Swapping two of them compiles and silently stores the wrong view, so
   * keep this order in step with the call at the end of bind.
   */
  public ConfirmLocationBinding(@NonNull ConfirmationView rootView,
      @NonNull RelativeLayout addressContainer, @NonNull PorterRegularTextView addressLabel,
      @NonNull LoaderViewBinding addressLoader, @NonNull PorterRegularTextView addressTxt,
      @NonNull RootViewBinding backButton, @NonNull PorterRegularButton confirmLocationBtn,
      @NonNull LinearLayout confirmLocationBtnLyt, @NonNull FrameLayout confirmLocationLoader,
      @NonNull MapOverlayView confirmationMapOverlay, @NonNull PorterMapView confirmationMapView,
      @NonNull PorterRegularTextView dragMapTxt, @NonNull MapMarkerBinding5 dropOffMarker,
      @NonNull LinearLayout markerLyt, @NonNull MapMarkerBinding6 pickUpMarker,
      @NonNull PlaceErrorBinding placeErrorView,
      @NonNull FrameLayout ralvoFenContainer,
      @NonNull FrameLayout requestContactContainer, @NonNull FrameLayout retryContainer,
      @NonNull WaypointMarkerBinding2 waypointMarker) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressLabel = addressLabel;
    this.addressLoader = addressLoader;
    this.addressTxt = addressTxt;
    this.backButton = backButton;
    this.confirmLocationBtn = confirmLocationBtn;
    this.confirmLocationBtnLyt = confirmLocationBtnLyt;
    this.confirmLocationLoader = confirmLocationLoader;
    this.confirmationMapOverlay = confirmationMapOverlay;
    this.confirmationMapView = confirmationMapView;
    this.dragMapTxt = dragMapTxt;
    this.dropOffMarker = dropOffMarker;
    this.markerLyt = markerLyt;
    this.pickUpMarker = pickUpMarker;
    this.placeErrorView = placeErrorView;
    this.ralvoFenContainer = ralvoFenContainer;
    this.requestContactContainer = requestContactContainer;
    this.retryContainer = retryContainer;
    this.waypointMarker = waypointMarker;
  }

  @Override
  @NonNull
  public ConfirmationView getRoot() {
    // Narrows the return type to ConfirmationView, so callers get the screen's custom root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ConfirmLocationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The block ends in a return, so leaving it is only possible through a break. Every failed
    // check therefore skips straight to the error below.
    missingId: {
      id = R.id.addressContainer;
      RelativeLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      PorterRegularTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressLoader;
      // Included layouts are first found as plain Views so a null here reports this outer id. Only
      // then is the nested bind run, and a failure there names an id inside the included layout
      // instead.
      View addressLoader = ViewBindings.findChildViewById(rootView, id);
      if (addressLoader == null) {
        break missingId;
      }
      LoaderViewBinding binding_addressLoader = LoaderViewBinding.bind(addressLoader);

      id = R.id.addressTxt;
      PorterRegularTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      RootViewBinding binding_backButton = RootViewBinding.bind(backButton);

      id = R.id.confirmLocationBtn;
      PorterRegularButton confirmLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationBtn == null) {
        break missingId;
      }

      id = R.id.confirmLocationBtnLyt;
      LinearLayout confirmLocationBtnLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationBtnLyt == null) {
        break missingId;
      }

      id = R.id.confirmLocationLoader;
      FrameLayout confirmLocationLoader = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationLoader == null) {
        break missingId;
      }

      // confirmLocationLyt, like markerContainer and rightArrow below, only has to be present. To
      // expose it, add a field and a constructor parameter and pass it in the final call.
      id = R.id.confirmLocationLyt;
      RelativeLayout confirmLocationLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationLyt == null) {
        break missingId;
      }

      id = R.id.confirmationMapOverlay;
      MapOverlayView confirmationMapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMapOverlay == null) {
        break missingId;
      }

      id = R.id.confirmationMapView;
      PorterMapView confirmationMapView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMapView == null) {
        break missingId;
      }

      id = R.id.dragMapTxt;
      PorterRegularTextView dragMapTxt = ViewBindings.findChildViewById(rootView, id);
      if (dragMapTxt == null) {
        break missingId;
      }

      id = R.id.dropOffMarker;
      View dropOffMarker = ViewBindings.findChildViewById(rootView, id);
      if (dropOffMarker == null) {
        break missingId;
      }
      MapMarkerBinding5 binding_dropOffMarker = MapMarkerBinding5.bind(dropOffMarker);

      id = R.id.markerContainer;
      FrameLayout markerContainer = ViewBindings.findChildViewById(rootView, id);
      if (markerContainer == null) {
        break missingId;
      }

      id = R.id.markerLyt;
      LinearLayout markerLyt = ViewBindings.findChildViewById(rootView, id);
      if (markerLyt == null) {
        break missingId;
      }

      id = R.id.pickUpMarker;
      View pickUpMarker = ViewBindings.findChildViewById(rootView, id);
      if (pickUpMarker == null) {
        break missingId;
      }
      MapMarkerBinding6 binding_pickUpMarker = MapMarkerBinding6.bind(pickUpMarker);

      id = R.id.placeErrorView;
      View placeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (placeErrorView == null) {
        break missingId;
      }
      PlaceErrorBinding binding_placeErrorView = PlaceErrorBinding.bind(placeErrorView);

      id = R.id.ralvoFenContainer;
      FrameLayout ralvoFenContainer = ViewBindings.findChildViewById(rootView, id);
      if (ralvoFenContainer == null) {
        break missingId;
      }

      id = R.id.requestContactContainer;
      FrameLayout requestContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestContactContainer == null) {
        break missingId;
      }

      id = R.id.retryContainer;
      FrameLayout retryContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryContainer == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.waypointMarker;
      View waypointMarker = ViewBindings.findChildViewById(rootView, id);
      if (waypointMarker == null) {
        break missingId;
      }
      WaypointMarkerBinding2 binding_waypointMarker = WaypointMarkerBinding2.bind(waypointMarker);

      // rootView is cast to ConfirmationView. A root of another type throws ClassCastException
      // even when every child id was found.
      return new ConfirmLocationBinding((ConfirmationView) rootView, addressContainer, addressLabel,
          binding_addressLoader, addressTxt, binding_backButton, confirmLocationBtn,
          confirmLocationBtnLyt, confirmLocationLoader, confirmationMapOverlay, confirmationMapView,
          dragMapTxt, binding_dropOffMarker, markerLyt, binding_pickUpMarker,
          binding_placeErrorView, ralvoFenContainer, requestContactContainer,
          retryContainer, binding_waypointMarker);
    }
    // id holds the last lookup attempted, which is the one that came back null. For example,
    // without retryContainer every earlier lookup passes and the message ends in
    // "id/retryContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
