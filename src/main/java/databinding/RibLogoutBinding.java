package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.profileFlow.logout.LogoutView;

/**
 * Holds the views of the logout screen (layout rib_logout). bind fails unless every listed id is
 * present.
 */
public final class RibLogoutBinding implements ViewBinding {
  @NonNull
  public final LogoutView rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final Button logoutBtn;

  public RibLogoutBinding(@NonNull LogoutView rootView, @NonNull TextView appVersion,
      @NonNull Button logoutBtn) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.logoutBtn = logoutBtn;
  }

  @Override
  @NonNull
  public LogoutView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      return new RibLogoutBinding((LogoutView) rootView, appVersion, logoutBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
