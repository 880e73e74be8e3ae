/*
 * Binds a location-search layout rooted at a ConstraintLayout and exposes typed references to its
 * icons, search input, message text and waypoint number, plus a nested pick-up box binding. bind
 * looks up each required child beneath the root in order and builds ContactInfoBinding2 from the
 * pick-up box view as soon as it is found. It throws with the resource name of the first child
 * that is absent. The tree must already be inflated when bind is called.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class LocationSearchBinding3 implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from addStopTv, though typed as an image view. The field name and ID differ, so search
   * by ID when changing the layout.
   */
  @NonNull
  public final AppCompatImageView addStopIcon;

  @NonNull
  public final AppCompatImageView clearSearchIcon;

  /**
   * Typed as plain View, so any view class under the dashView ID passes the lookup.
   */
  @NonNull
  public final View dashView;

  /**
   * Bound from divider2, not from an ID named divider.
   */
  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatImageView dropDotIcon;

  @NonNull
  public final PorterRegularEditText locationSearchInput;

  @NonNull
  public final PorterRegularTextView minCharMessageText;

  /**
   * Not a view but a nested binding over the box's own children; its root is the view found at
   * pickUpBoxLyt.
   */
  @NonNull
  public final ContactInfoBinding2 pickUpBox;

  @NonNull
  public final Group pickUpGroup;

  /**
   * Bound from voiceSearchLyt, which must resolve to an AppCompatImageView or the lookup's cast
   * throws.
   */
  @NonNull
  public final AppCompatImageView voiceSearchIcon;

  @NonNull
  public final PorterRegularTextView waypointNumberText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  public LocationSearchBinding3(@NonNull ConstraintLayout root,
        @NonNull AppCompatImageView addStopIcon, @NonNull AppCompatImageView clearSearchIcon,
        @NonNull View dashView, @NonNull AppCompatImageView divider,
        @NonNull AppCompatImageView dropDotIcon,
      @NonNull PorterRegularEditText locationSearchInput,
      @NonNull PorterRegularTextView minCharMessageText, @NonNull ContactInfoBinding2 pickUpBox,
        @NonNull Group pickUpGroup, @NonNull AppCompatImageView voiceSearchIcon,
        @NonNull PorterRegularTextView waypointNumberText) {
    this.root = root;
    this.addStopIcon = addStopIcon;
    this.clearSearchIcon = clearSearchIcon;
    this.dashView = dashView;
    this.divider = divider;
    this.dropDotIcon = dropDotIcon;
    this.locationSearchInput = locationSearchInput;
    this.minCharMessageText = minCharMessageText;
    this.pickUpBox = pickUpBox;
    this.pickUpGroup = pickUpGroup;
    this.voiceSearchIcon = voiceSearchIcon;
    this.waypointNumberText = waypointNumberText;
  }

  @NonNull
  public static LocationSearchBinding3 bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported with its ID below.
    int id;
    missingId: {
      id = AppResources.ViewIds.addStopTv;
      // Example of the order rule: if addStopTv is present and clearSearch is absent, the block is
      // left with id set to clearSearch. Every later lookup, including the nested bind, is
      // skipped.
      AppCompatImageView addStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (addStopIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.clearSearch;
      AppCompatImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashView;
      View dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropDotIV;
      AppCompatImageView dropDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDotIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationSearchTV;
      PorterRegularEditText locationSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchInput == null) {
        break missingId;
      }

      id = AppResources.ViewIds.minCharMessageTextView;
      PorterRegularTextView minCharMessageText = ViewBindings.findChildViewById(rootView, id);
      if (minCharMessageText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpBoxLyt;
      // Fetched as plain View, since only the nested binding needs its concrete type.
      View pickUpBoxView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpBoxView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any error it raises surfaces ahead
      // of a missing later view.
      ContactInfoBinding2 pickUpBox = ContactInfoBinding2.bind(pickUpBoxView);

      // pickUpDotIV here and searchGroup below are required but not stored. A missing one still
      // aborts the bind with its own ID in the message.
      id = AppResources.ViewIds.pickUpDotIV;
      AppCompatImageView pickUpDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDotIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupBoxGroup;
      Group pickUpGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickUpGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchGroup;
      ConstraintLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voiceSearchLyt;
      AppCompatImageView voiceSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointNumberText;
      PorterRegularTextView waypointNumberText = ViewBindings.findChildViewById(rootView, id);
      if (waypointNumberText == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A missing child is reported before a root of
      // another type raises ClassCastException.
      return new LocationSearchBinding3((ConstraintLayout) rootView, addStopIcon, clearSearchIcon,
          dashView, divider, dropDotIcon, locationSearchInput, minCharMessageText, pickUpBox,
          pickUpGroup, voiceSearchIcon, waypointNumberText);
    }
    // The name reported is the ID held when the block was left, that is, the first absent one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
