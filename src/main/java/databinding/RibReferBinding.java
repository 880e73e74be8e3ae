package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding2.ReferralShareBinding;
import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.profileFlow.refer.ReferView;

/**
 * Holds the views of the refer screen (layout rib_refer). bind fails unless every listed id is
 * present.
 */
public final class RibReferBinding implements ViewBinding {
  @NonNull
  public final ReferView rootView;

  @NonNull
  public final TextView earnUptoPerReferralTxt;

  @NonNull
  public final TextView referAndEarnTxt;

  @NonNull
  public final View shareReferralContainer;

  @NonNull
  public final ReferralShareBinding shareReferralLyt;

  public RibReferBinding(@NonNull ReferView rootView, @NonNull TextView earnUptoPerReferralTxt,
      @NonNull TextView referAndEarnTxt, @NonNull View shareReferralContainer,
      @NonNull ReferralShareBinding shareReferralLyt) {
    this.rootView = rootView;
    this.earnUptoPerReferralTxt = earnUptoPerReferralTxt;
    this.referAndEarnTxt = referAndEarnTxt;
    this.shareReferralContainer = shareReferralContainer;
    this.shareReferralLyt = shareReferralLyt;
  }

  @Override
  @NonNull
  public ReferView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibReferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.earnUptoPerReferralTxt;
      TextView earnUptoPerReferralTxt = ViewBindings.findChildViewById(rootView, id);
      if (earnUptoPerReferralTxt == null) {
        break missingId;
      }

      id = R.id.referAndEarnTxt;
      TextView referAndEarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnTxt == null) {
        break missingId;
      }

      id = R.id.shareReferralContainer;
      View shareReferralContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralContainer == null) {
        break missingId;
      }

      id = R.id.shareReferralLyt;
      View shareReferralLyt = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralLyt == null) {
        break missingId;
      }
      ReferralShareBinding binding_shareReferralLyt = ReferralShareBinding.bind(shareReferralLyt);

      return new RibReferBinding((ReferView) rootView, earnUptoPerReferralTxt, referAndEarnTxt,
          shareReferralContainer, binding_shareReferralLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
