/*
 * Exposes the profile details screen's name, email and GST text views plus a verified icon as
 * fields of one binding rooted in a ProfileDetailsView. bind looks up eight children in sequence:
 * seven typed as PorterSemiBoldTextView and the last as an AppCompatImageView. It builds the
 * binding only when all are present; the first missing id ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * A view binding for UI elements of the {@link ProfileDetailsView}.
 */
public final class ProfileDetailsBinding implements ViewBinding {
  @NonNull
  public final ProfileDetailsView rootView;

  @NonNull
  public final PorterSemiBoldTextView addEmailDetailsTv;

  @NonNull
  public final PorterSemiBoldTextView addGstDetailsTv;

  @NonNull
  public final PorterSemiBoldTextView customerNameTv;

  @NonNull
  public final PorterSemiBoldTextView editProfileTv;

  @NonNull
  public final PorterSemiBoldTextView emailTv;

  @NonNull
  public final PorterSemiBoldTextView gstDetailsContainer;

  @NonNull
  public final PorterSemiBoldTextView verifyEmailTv;

  @NonNull
  public final AppCompatImageView verifiedIcon;

  /**
   * Parameters come in lookup order, which differs from the field declaration order. Because each
   * field is assigned by name, reordering the fields leaves this constructor correct, but callers
   * must follow this parameter order.
   */
  public ProfileDetailsBinding(@NonNull ProfileDetailsView rootView,
      @NonNull PorterSemiBoldTextView customerNameTv,
      @NonNull PorterSemiBoldTextView editProfileTv, @NonNull PorterSemiBoldTextView emailTv,
      @NonNull PorterSemiBoldTextView gstDetailsContainer,
      @NonNull PorterSemiBoldTextView addEmailDetailsTv,
      @NonNull PorterSemiBoldTextView addGstDetailsTv,
      @NonNull PorterSemiBoldTextView verifyEmailTv, @NonNull AppCompatImageView verifiedIcon) {
    this.rootView = rootView;
    this.addEmailDetailsTv = addEmailDetailsTv;
    this.addGstDetailsTv = addGstDetailsTv;
    this.customerNameTv = customerNameTv;
    this.editProfileTv = editProfileTv;
    this.emailTv = emailTv;
    this.gstDetailsContainer = gstDetailsContainer;
    this.verifyEmailTv = verifyEmailTv;
    this.verifiedIcon = verifiedIcon;
  }

  @Override
  @NonNull
  public ProfileDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several ids differ from the fields they fill, such as customerNameTvV2 for customerNameTv
      // and editProfileV2 for editProfileTv, so the layout must keep these ids rather than match
      // the field names.
      id = ViewIds.customerNameTvV2;
      PorterSemiBoldTextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = ViewIds.editProfileV2;
      PorterSemiBoldTextView editProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTv == null) {
        break missingId;
      }

      id = ViewIds.emailTvV2;
      PorterSemiBoldTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = ViewIds.gstDetailsContainer;
      PorterSemiBoldTextView gstDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gstDetailsContainer == null) {
        break missingId;
      }

      // The tv-prefixed ids tvAddEmailDetails, tvAddGstDetails and tvVerifyEmail fill
      // addEmailDetailsTv, addGstDetailsTv and verifyEmailTv, and they are passed to the
      // constructor in that same order after gstDetailsContainer.
      id = ViewIds.tvAddEmailDetails;
      PorterSemiBoldTextView addEmailDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (addEmailDetailsTv == null) {
        break missingId;
      }

      id = ViewIds.tvAddGstDetails;
      PorterSemiBoldTextView addGstDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (addGstDetailsTv == null) {
        break missingId;
      }

      id = ViewIds.tvVerifyEmail;
      PorterSemiBoldTextView verifyEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailTv == null) {
        break missingId;
      }

      id = ViewIds.verifiedIv;
      AppCompatImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      // The cast requires rootView to be a ProfileDetailsView. It runs only after all eight
      // lookups succeed, so a wrong root type shows up as ClassCastException, never as a missing
      // id.
      return new ProfileDetailsBinding((ProfileDetailsView) rootView, customerNameTv,
          editProfileTv, emailTv, gstDetailsContainer, addEmailDetailsTv, addGstDetailsTv,
          verifyEmailTv, verifiedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
