/*
 * Binds an enterprise entry row rooted in a ConstraintLayout. bind requires seven children,
 * checked in a fixed order: two images, a LinearLayout and four text views. The binding keeps only
 * the four text views. The other three are presence checks, and if any of them is absent bind
 * still throws. The first id not found ends the block and becomes the subject of the exception
 * message.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class EnterpriseEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView enterpriseText;

  @NonNull
  public final PorterBoldTextView enterpriseNewTag;

  /**
   * Typed as a plain TextView, unlike the other text fields, so any TextView subclass carrying
   * this id binds without a ClassCastException.
   */
  @NonNull
  public final TextView enterpriseSubtitle;

  @NonNull
  public final PorterSemiBoldTextView enterpriseTitle;

  public EnterpriseEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView enterpriseText,
      @NonNull PorterBoldTextView enterpriseNewTag, @NonNull TextView enterpriseSubtitle,
      @NonNull PorterSemiBoldTextView enterpriseTitle) {
    this.rootView = rootView;
    this.enterpriseText = enterpriseText;
    this.enterpriseNewTag = enterpriseNewTag;
    this.enterpriseSubtitle = enterpriseSubtitle;
    this.enterpriseTitle = enterpriseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the error message: each lookup runs only if all earlier ones passed. So when
      // the arrow and a later view are both missing, the message names the arrow.
      id = AppResources.ViewIds.ivEnterpriseArrow;
      AppCompatImageView ivEnterpriseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivEnterpriseIcon;
      AppCompatImageView ivEnterpriseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llEnterpriseText;
      LinearLayout llEnterpriseText = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvEnterprise;
      // The generic lookup casts to PorterSemiBoldTextView here, so a view with this id of another
      // class fails with ClassCastException rather than a missing-view error.
      PorterSemiBoldTextView enterpriseText = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvEnterpriseNewTag;
      PorterBoldTextView enterpriseNewTag = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNewTag == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvEnterpriseSubtitle;
      TextView enterpriseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvEnterpriseTitle;
      PorterSemiBoldTextView enterpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven checks pass; a root of another
      // class throws ClassCastException.
      return new EnterpriseEntryBinding((ConstraintLayout) rootView, enterpriseText, enterpriseNewTag, enterpriseSubtitle, enterpriseTitle);
    }
    // Example: if only tvEnterpriseNewTag is absent, the block exits with id equal to
    // AppResources.ViewIds.tvEnterpriseNewTag, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
