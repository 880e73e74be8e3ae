/*
 * Gives typed access to the views of a policy item layout: an action button, an icon, a
 * description, a know-more text and a title. inflate builds the layout from policy_item_lyt,
 * optionally adds it to parent, then hands it to bind. bind looks up the five children by id in
 * order and fails with a NullPointerException naming the first missing one. The returned object
 * keeps rootView, cast to ConstraintLayout, as root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PolicyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PorterSemiBoldButton actionButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PorterRegularTextView description;

  @NonNull
  public final PorterRegularTextView knowMore;

  @NonNull
  public final PorterBoldTextView title;

  public PolicyItemBinding(@NonNull ConstraintLayout root,
      @NonNull PorterSemiBoldButton actionButton, @NonNull AppCompatImageView icon,
      @NonNull PorterRegularTextView description, @NonNull PorterRegularTextView knowMore,
      @NonNull PorterBoldTextView title) {
    this.root = root;
    this.actionButton = actionButton;
    this.icon = icon;
    this.description = description;
    this.knowMore = knowMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PolicyItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order actionBtn, ivIcon, tvDescription, tvKnowMore, tvTitle; when
    // several are absent, only the earliest is named.
    missingId: {
      id = AppResources.ViewIds.actionBtn;
      PorterSemiBoldButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDescription;
      PorterRegularTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvKnowMore;
      PorterRegularTextView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      PorterBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PolicyItemBinding((ConstraintLayout) rootView, actionButton, icon, description,
          knowMore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, which
    // is the view bind expects. parent, when given, still supplies the layout params.
    View root = inflater.inflate(AppResources.LayoutIds.policy_item_lyt, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing child throws with the view already attached
    // to parent.
    return bind(root);
  }
}
