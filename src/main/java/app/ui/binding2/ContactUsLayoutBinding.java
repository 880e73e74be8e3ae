/*
 * Exposes a contact-us block, rooted in a LinearLayout, through final fields that the constructor
 * sets once. bind looks up six ids, keeps four of the views, and throws naming the first id it
 * cannot find. orderHelpTitleTv is searched under the same root as the rest, so that title must
 * sit inside this layout too.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ContactUsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PorterRegularTextView subTitle;

  @NonNull
  public final PorterSemiBoldTextView title;

  @NonNull
  public final PorterBoldTextView orderHelpTitle;

  public ContactUsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull PorterRegularTextView subTitle, @NonNull PorterSemiBoldTextView title,
      @NonNull PorterBoldTextView orderHelpTitle) {
    this.rootView = rootView;
    this.container = container;
    this.subTitle = subTitle;
    this.title = title;
    this.orderHelpTitle = orderHelpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsLayoutBinding bind(@NonNull View rootView) {
    // Each break leaves the failing id here, and the code after the block turns it into the
    // exception message.
    int id;
    missingId: {
      // The action icon and the view at contactUsIcon are required but not stored; dropping either
      // from the layout makes bind throw even though no field uses it.
      id = AppResources.ViewIds.contactUsActionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactUsContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactUsIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactUsSubTitleTv;
      PorterRegularTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactUsTitleTv;
      PorterSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderHelpTitleTv;
      PorterBoldTextView orderHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderHelpTitle == null) {
        break missingId;
      }

      // Only the container and the three text views are passed on. The cast requires the root to
      // be a LinearLayout, or it throws ClassCastException.
      return new ContactUsLayoutBinding((LinearLayout) rootView, container, subTitle, title,
          orderHelpTitle);
    }
    // Example: with contactUsTitleTv absent, id still holds that value at the break, so the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
