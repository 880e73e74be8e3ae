package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;

/**
 * Holds the views of the user's own contact row (layout item_contact_self). bind fails unless
 * every listed id is present.
 */
public final class ItemContactSelfBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView selfMobile;

  @NonNull
  public final TextView selfName;

  public ItemContactSelfBinding(@NonNull FrameLayout rootView, @NonNull TextView selfMobile,
      @NonNull TextView selfName) {
    this.rootView = rootView;
    this.selfMobile = selfMobile;
    this.selfName = selfName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selfMobile;
      TextView selfMobile = ViewBindings.findChildViewById(rootView, id);
      if (selfMobile == null) {
        break missingId;
      }

      id = R.id.selfName;
      TextView selfName = ViewBindings.findChildViewById(rootView, id);
      if (selfName == null) {
        break missingId;
      }

      return new ItemContactSelfBinding((FrameLayout) rootView, selfMobile, selfName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
