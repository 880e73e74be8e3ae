package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.profileFlow.invite.InviteView;

/**
 * Holds the views of the invite screen (layout rib_invite). bind fails unless every listed id is
 * present.
 */
public final class RibInviteBinding implements ViewBinding {
  @NonNull
  public final InviteView rootView;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final ImageView inviteIV;

  @NonNull
  public final TextView inviteSubTitleTxt;

  @NonNull
  public final TextView inviteTitleTxt;

  public RibInviteBinding(@NonNull InviteView rootView, @NonNull Button inviteButton,
      @NonNull ImageView inviteIV, @NonNull TextView inviteSubTitleTxt,
      @NonNull TextView inviteTitleTxt) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.inviteIV = inviteIV;
    this.inviteSubTitleTxt = inviteSubTitleTxt;
    this.inviteTitleTxt = inviteTitleTxt;
  }

  @Override
  @NonNull
  public InviteView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.inviteIV;
      ImageView inviteIV = ViewBindings.findChildViewById(rootView, id);
      if (inviteIV == null) {
        break missingId;
      }

      id = R.id.inviteSubTitleTxt;
      TextView inviteSubTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (inviteSubTitleTxt == null) {
        break missingId;
      }

      id = R.id.inviteTitleTxt;
      TextView inviteTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitleTxt == null) {
        break missingId;
      }

      return new RibInviteBinding((InviteView) rootView, inviteButton, inviteIV, inviteSubTitleTxt,
          inviteTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
