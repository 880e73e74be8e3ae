/*
 * Wraps a CardView-rooted item layout built from helper_service_enabled_item_lyt. inflate creates
 * the view tree, optionally adds it to a parent, and passes the root to bind. bind resolves nine
 * child views by id in a fixed order and keeps every one of them. It casts the root to CardView
 * only when constructing the result. If any id is absent, the search stops and a
 * NullPointerException names that id's resource, so removing or renaming one of these ids in the
 * layout makes bind and inflate fail.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class HelperServiceItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView groundFloorIcon;

  @NonNull
  public final PorterSemiBoldTextView labourServiceCharge;

  @NonNull
  public final AppCompatImageView labourServiceIcon;

  @NonNull
  public final RadioButton labourServiceRB;

  @NonNull
  public final PorterRegularTextView labourServiceSubTitle;

  @NonNull
  public final PorterSemiBoldTextView labourServiceTitle;

  @NonNull
  public final LinearLayout serviceMessagesContainer;

  @NonNull
  public final View serviceMsgDivider;

  @NonNull
  public final PorterSemiBoldTextView tagNew;

  /**
   * Several parameters share a type: two AppCompatImageView arguments and three semibold text
   * views. Argument order is therefore what keeps each field tied to the right view.
   */
  public HelperServiceItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView groundFloorIcon,
      @NonNull PorterSemiBoldTextView labourServiceCharge,
      @NonNull AppCompatImageView labourServiceIcon, @NonNull RadioButton labourServiceRB,
      @NonNull PorterRegularTextView labourServiceSubTitle,
      @NonNull PorterSemiBoldTextView labourServiceTitle,
      @NonNull LinearLayout serviceMessagesContainer, @NonNull View serviceMsgDivider,
      @NonNull PorterSemiBoldTextView tagNew) {
    this.rootView = rootView;
    this.groundFloorIcon = groundFloorIcon;
    this.labourServiceCharge = labourServiceCharge;
    this.labourServiceIcon = labourServiceIcon;
    this.labourServiceRB = labourServiceRB;
    this.labourServiceSubTitle = labourServiceSubTitle;
    this.labourServiceTitle = labourServiceTitle;
    this.serviceMessagesContainer = serviceMessagesContainer;
    this.serviceMsgDivider = serviceMsgDivider;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelperServiceItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.groundFloorIcon;
      AppCompatImageView groundFloorIcon = ViewBindings.findChildViewById(rootView, id);
      if (groundFloorIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labourServiceCharge;
      PorterSemiBoldTextView labourServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (labourServiceCharge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labourServiceIcon;
      AppCompatImageView labourServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (labourServiceIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labourServiceRB;
      // The declared RadioButton type adds a checked cast. A view with this id of another class
      // throws ClassCastException here instead of taking the missing-view path.
      RadioButton labourServiceRB = ViewBindings.findChildViewById(rootView, id);
      if (labourServiceRB == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labourServiceSubTitle;
      PorterRegularTextView labourServiceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (labourServiceSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labourServiceTitle;
      PorterSemiBoldTextView labourServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (labourServiceTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.serviceMessagesContainer;
      LinearLayout serviceMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceMessagesContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.serviceMsgDivider;
      // Declared as plain View, so any view class with this id satisfies the lookup.
      View serviceMsgDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceMsgDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tagNew;
      PorterSemiBoldTextView tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root that is not a CardView therefore
      // fails with ClassCastException, not with the missing-view exception.
      return new HelperServiceItemBinding((CardView) rootView, groundFloorIcon,
          labourServiceCharge, labourServiceIcon, labourServiceRB, labourServiceSubTitle,
          labourServiceTitle, serviceMessagesContainer, serviceMsgDivider, tagNew);
    }
    // Reached only by a break. The message names the resource of the failing id, for example
    // tagNew if that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HelperServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(AppResources.LayoutIds.helper_service_enabled_item_lyt, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attachment, so a layout missing a required id throws after the root has
    // already been added to parent.
    return bind(root);
  }
}
