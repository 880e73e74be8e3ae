/*
 * Binds a LinearLayout-rooted chooser that has two parallel options, pick-up and drop, under a
 * shared heading. Each option is made of a container, an icon, a radio button, a title and a
 * subtitle. bind looks up eleven child ids in a fixed order and stores nine of them plus the root.
 * The first id not found is turned into its resource name and thrown in a NullPointerException.
 * The drop and pickUp fields mirror each other one for one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * All ten fields are public and final, so callers read the views directly and never rebind an
 * instance.
 */
public final class LocationTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PorterSemiBoldTextView chooseTitle;

  @NonNull
  public final RelativeLayout dropContainer;

  @NonNull
  public final RadioButton dropRadioButton;

  @NonNull
  public final PorterRegularTextView dropSubtitle;

  @NonNull
  public final PorterSemiBoldTextView dropTitle;

  @NonNull
  public final RelativeLayout pickUpContainer;

  @NonNull
  public final RadioButton pickUpRadioButton;

  @NonNull
  public final PorterRegularTextView pickUpSubtitle;

  @NonNull
  public final PorterSemiBoldTextView pickUpTitle;

  /**
   * The parameter order matches the order bind passes the views in. Swapping two views of the same
   * type here would still compile but bind the wrong widgets.
   */
  public LocationTypeBinding(@NonNull LinearLayout root, @NonNull PorterSemiBoldTextView chooseTitle,
      @NonNull RelativeLayout dropContainer, @NonNull RadioButton dropRadioButton,
      @NonNull PorterRegularTextView dropSubtitle, @NonNull PorterSemiBoldTextView dropTitle,
      @NonNull RelativeLayout pickUpContainer, @NonNull RadioButton pickUpRadioButton,
      @NonNull PorterRegularTextView pickUpSubtitle, @NonNull PorterSemiBoldTextView pickUpTitle) {
    this.root = root;
    this.chooseTitle = chooseTitle;
    this.dropContainer = dropContainer;
    this.dropRadioButton = dropRadioButton;
    this.dropSubtitle = dropSubtitle;
    this.dropTitle = dropTitle;
    this.pickUpContainer = pickUpContainer;
    this.pickUpRadioButton = pickUpRadioButton;
    this.pickUpSubtitle = pickUpSubtitle;
    this.pickUpTitle = pickUpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationTypeBinding bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported below.
    int id;
    // The lookups check drop before pick-up, so when views from both sides are missing, the
    // drop-side id is the one reported. For example, with dropRB and pickUpRB both absent, the
    // message names dropRB.
    missingId: {
      id = AppResources.ViewIds.chooseLocationTypeTitle;
      PorterSemiBoldTextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropContainer;
      RelativeLayout dropContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropIcon;
      AppCompatImageView dropIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropRB;
      // The radio button is found by id like the text views, and binding leaves its checked state
      // untouched.
      RadioButton dropRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dropRadioButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropSubtitle;
      PorterRegularTextView dropSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dropSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropTitle;
      PorterSemiBoldTextView dropTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpContainer;
      RelativeLayout pickUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickUpContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpIcon;
      AppCompatImageView pickUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickUpIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpRB;
      RadioButton pickUpRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (pickUpRadioButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpSubtitle;
      PorterRegularTextView pickUpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpTitle;
      PorterSemiBoldTextView pickUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all eleven lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new LocationTypeBinding((LinearLayout) rootView, chooseTitle, dropContainer,
          dropRadioButton, dropSubtitle, dropTitle, pickUpContainer, pickUpRadioButton,
          pickUpSubtitle, pickUpTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources, and
    // that exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
