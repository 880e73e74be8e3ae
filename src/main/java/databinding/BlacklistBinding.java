package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.booking.blacklist.BlacklistView;

/**
 * Holds the views of the blocked account screen (layout blacklist). bind fails unless every listed
 * id is present.
 */
public final class BlacklistBinding implements ViewBinding {
  @NonNull
  public final BlacklistView rootView;

  @NonNull
  public final LinearLayout contactSupportLL;

  @NonNull
  public final TextView payDuesTv;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public BlacklistBinding(@NonNull BlacklistView rootView, @NonNull LinearLayout contactSupportLL,
      @NonNull TextView payDuesTv, @NonNull TextView tvContactSupport, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contactSupportLL = contactSupportLL;
    this.payDuesTv = payDuesTv;
    this.tvContactSupport = tvContactSupport;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BlacklistView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlacklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactSupportLL;
      LinearLayout contactSupportLL = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportLL == null) {
        break missingId;
      }

      id = R.id.payDuesTv;
      TextView payDuesTv = ViewBindings.findChildViewById(rootView, id);
      if (payDuesTv == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BlacklistBinding((BlacklistView) rootView, contactSupportLL, payDuesTv,
          tvContactSupport, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
