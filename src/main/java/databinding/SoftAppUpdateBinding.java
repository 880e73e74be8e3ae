package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;

/**
 * Holds the views of the optional app update (layout soft_app_update). bind fails unless every
 * listed id is present.
 */
public final class SoftAppUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnUpdateNowSoftAppUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateLaterSoftAppUpdate;

  public SoftAppUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnUpdateNowSoftAppUpdate, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateLaterSoftAppUpdate) {
    this.rootView = rootView;
    this.btnUpdateNowSoftAppUpdate = btnUpdateNowSoftAppUpdate;
    this.tvTitle = tvTitle;
    this.tvUpdateLaterSoftAppUpdate = tvUpdateLaterSoftAppUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.soft_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpdateNowSoftAppUpdate;
      Button btnUpdateNowSoftAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNowSoftAppUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateLaterSoftAppUpdate;
      TextView tvUpdateLaterSoftAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLaterSoftAppUpdate == null) {
        break missingId;
      }

      return new SoftAppUpdateBinding((FrameLayout) rootView, btnUpdateNowSoftAppUpdate, tvTitle,
          tvUpdateLaterSoftAppUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
