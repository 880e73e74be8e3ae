package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.booking.appupdate.AppUpdateView;

/**
 * Holds the views of the app update screen: the hard and the soft update (layout app_update). bind
 * fails unless every listed id is present.
 */
public final class AppUpdateBinding implements ViewBinding {
  @NonNull
  public final AppUpdateView rootView;

  @NonNull
  public final HardAppUpdateBinding hardUpdate;

  @NonNull
  public final SoftAppUpdateBinding softUpdate;

  public AppUpdateBinding(@NonNull AppUpdateView rootView, @NonNull HardAppUpdateBinding hardUpdate,
      @NonNull SoftAppUpdateBinding softUpdate) {
    this.rootView = rootView;
    this.hardUpdate = hardUpdate;
    this.softUpdate = softUpdate;
  }

  @Override
  @NonNull
  public AppUpdateView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hardUpdate;
      View hardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (hardUpdate == null) {
        break missingId;
      }
      HardAppUpdateBinding binding_hardUpdate = HardAppUpdateBinding.bind(hardUpdate);

      id = R.id.softUpdate;
      View softUpdate = ViewBindings.findChildViewById(rootView, id);
      if (softUpdate == null) {
        break missingId;
      }
      SoftAppUpdateBinding binding_softUpdate = SoftAppUpdateBinding.bind(softUpdate);

      return new AppUpdateBinding((AppUpdateView) rootView, binding_hardUpdate, binding_softUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
