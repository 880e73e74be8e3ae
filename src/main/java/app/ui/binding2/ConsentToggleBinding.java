/*
 * Binds the toggle row from item_notification_action_toggel_bottomround: a ConstraintLayout root
 * holding a CheckBox, an icon and an action text. inflate creates the layout and passes its root
 * to bind. bind resolves the three children by id and fails on the first one absent. The resulting
 * object only exposes these references and the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ConsentToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox consentSwitch;

  @NonNull
  public final AppCompatImageView ivConsentIcon;

  @NonNull
  public final PorterSemiBoldTextView tvConsentAction;

  public ConsentToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox consentSwitch, @NonNull AppCompatImageView ivConsentIcon,
      @NonNull PorterSemiBoldTextView tvConsentAction) {
    this.rootView = rootView;
    this.consentSwitch = consentSwitch;
    this.ivConsentIcon = ivConsentIcon;
    this.tvConsentAction = tvConsentAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.ViewIds.consentSwitch;
      CheckBox consentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivConsentIcon;
      AppCompatImageView ivConsentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvConsentAction;
      PorterSemiBoldTextView tvConsentAction = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentAction == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type passes every child check
      // and then fails here with ClassCastException.
      return new ConsentToggleBinding((ConstraintLayout) rootView, consentSwitch, ivConsentIcon,
          tvConsentAction);
    }
    // getResourceName turns the int id into its resource name for the message; if the id is not in
    // the resources, it throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConsentToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.item_notification_action_toggel_bottomround, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
