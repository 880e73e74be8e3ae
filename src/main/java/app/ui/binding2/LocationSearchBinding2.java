/*
 * Binds a location-search layout whose root is a ConstraintLayout, exposing its text fields, icons
 * and groups, plus two nested bindings for the pickup box and voice search. bind looks up fifteen
 * children in a fixed order and builds each nested binding as soon as its container view is found.
 * Only after every lookup succeeds does it cast the root and call the constructor. The first
 * missing child stops the sequence and is reported by its resource name, and a failure inside a
 * nested bind propagates unchanged.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class LocationSearchBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addStopLL;

  @NonNull
  public final PorterBoldTextView addStopTv;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView bgCTA;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final View dashView;

  @NonNull
  public final AppCompatImageView dropDotIV;

  @NonNull
  public final PorterRegularEditText locationSearchText;

  @NonNull
  public final PorterRegularTextView minCharMessageText;

  /**
   * Holds a child binding built from the pickUpBoxLyt view rather than the view itself, so the
   * pickup box's own children are reached through this object.
   */
  @NonNull
  public final ContactInfoBinding pickUpBox;

  /**
   * A ConstraintLayout Group, so changing its visibility affects the views it references rather
   * than acting as a container around them.
   */
  @NonNull
  public final Group pickupBoxGroup;

  @NonNull
  public final VoiceSearchBinding2 voiceSearch;

  @NonNull
  public final PorterRegularTextView waypointNumberText;

  /**
   * Only stores references; all lookup and validation happens in bind, so calling this directly
   * skips the missing-view checks.
   */
  public LocationSearchBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat addStopLL,
      @NonNull PorterBoldTextView addStopTv, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView bgCTA, @NonNull AppCompatImageView clearSearch, @NonNull View dashView,
      @NonNull AppCompatImageView dropDotIV, @NonNull PorterRegularEditText locationSearchText,
      @NonNull PorterRegularTextView minCharMessageText, @NonNull ContactInfoBinding pickUpBox,
      @NonNull Group pickupBoxGroup, @NonNull VoiceSearchBinding2 voiceSearch,
      @NonNull PorterRegularTextView waypointNumberText) {
    this.rootView = rootView;
    this.addStopLL = addStopLL;
    this.addStopTv = addStopTv;
    this.backIcon = backIcon;
    this.bgCTA = bgCTA;
    this.clearSearch = clearSearch;
    this.dashView = dashView;
    this.dropDotIV = dropDotIV;
    this.locationSearchText = locationSearchText;
    this.minCharMessageText = minCharMessageText;
    this.pickUpBox = pickUpBox;
    this.pickupBoxGroup = pickupBoxGroup;
    this.voiceSearch = voiceSearch;
    this.waypointNumberText = waypointNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.addStopLL;
      LinearLayoutCompat addStopLL = ViewBindings.findChildViewById(rootView, id);
      if (addStopLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addStopTv;
      PorterBoldTextView addStopTv = ViewBindings.findChildViewById(rootView, id);
      if (addStopTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bgCTA;
      AppCompatImageView bgCTA = ViewBindings.findChildViewById(rootView, id);
      if (bgCTA == null) {
        break missingId;
      }

      id = AppResources.ViewIds.clearSearch;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashView;
      View dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropDotIV;
      AppCompatImageView dropDotIV = ViewBindings.findChildViewById(rootView, id);
      if (dropDotIV == null) {
        break missingId;
      }

      // The id name differs from the field name here: the locationSearchTV id is bound to the
      // locationSearchText edit field.
      id = AppResources.ViewIds.locationSearchTV;
      PorterRegularEditText locationSearchText = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.minCharMessageTextView;
      PorterRegularTextView minCharMessageText = ViewBindings.findChildViewById(rootView, id);
      if (minCharMessageText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpBoxLyt;
      // Looked up as a plain View because only its children are typed. ContactInfoBinding.bind
      // then resolves them, and any exception it throws propagates out of this bind.
      View pickUpBox = ViewBindings.findChildViewById(rootView, id);
      if (pickUpBox == null) {
        break missingId;
      }
      ContactInfoBinding binding_pickUpBox = ContactInfoBinding.bind(pickUpBox);

      // pickUpDotIV and searchGroup below are checked for presence but not kept, so a layout
      // without either one still fails to bind.
      id = AppResources.ViewIds.pickUpDotIV;
      AppCompatImageView pickUpDotIV = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDotIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupBoxGroup;
      Group pickupBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupBoxGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchGroup;
      ConstraintLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voiceSearchLyt;
      View voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }
      // Built only after the voiceSearchLyt view is found, in the same way as the pickup box
      // binding.
      VoiceSearchBinding2 binding_voiceSearch = VoiceSearchBinding2.bind(voiceSearch);

      id = AppResources.ViewIds.waypointNumberText;
      PorterRegularTextView waypointNumberText = ViewBindings.findChildViewById(rootView, id);
      if (waypointNumberText == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type throws ClassCastException only
      // after every child lookup has passed.
      return new LocationSearchBinding2((ConstraintLayout) rootView, addStopLL, addStopTv, backIcon,
          bgCTA, clearSearch, dashView, dropDotIV, locationSearchText, minCharMessageText,
          binding_pickUpBox, pickupBoxGroup, binding_voiceSearch, waypointNumberText);
    }
    // For example, if every view through dropDotIV is found but locationSearchTV is not, id still
    // holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
