/*
 * Binds a ConstraintLayout list item made of a button, an image view and two text views, the
 * button and text views being the app's own widget classes. inflate builds the tree and calls
 * bind, which checks the four child ids in declaration order. It either returns the filled binding
 * or throws a NullPointerException naming the first missing id.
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

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SubscriptionHelpInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldButton actionBtn;

  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final PorterRegularTextView descTxt;

  @NonNull
  public final PorterSemiBoldTextView titleTxt;

  public SubscriptionHelpInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldButton actionBtn, @NonNull AppCompatImageView arrowIv,
      @NonNull PorterRegularTextView descTxt, @NonNull PorterSemiBoldTextView titleTxt) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.arrowIv = arrowIv;
    this.descTxt = descTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHelpInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value of inflate the item root, so bind sees the right view,
    // while parent, if given, still shapes its layout params. parent.addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.subscription_help_info_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHelpInfoItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run in the order actionBtn, arrowIv, descTxt, titleTxt, so a layout missing both
    // descTxt and titleTxt reports only descTxt.
    missingId: {
      id = AppResources.ViewIds.actionBtn;
      // The generic lookup casts on assignment, so a view with this id of a class other than
      // PorterSemiBoldButton throws ClassCastException rather than reaching the null check.
      PorterSemiBoldButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrowIv;
      AppCompatImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.descTxt;
      PorterRegularTextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTxt;
      PorterSemiBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout throws ClassCastException here even when
      // every child was found.
      return new SubscriptionHelpInfoItemBinding((ConstraintLayout) rootView, actionBtn, arrowIv,
          descTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
