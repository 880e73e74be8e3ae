package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.booking.apierror.ApiErrorView;

/**
 * Holds the views of the api error screen (layout rib_api_error). bind fails unless every listed
 * id is present.
 */
public final class RibApiErrorBinding implements ViewBinding {
  @NonNull
  public final ApiErrorView rootView;

  @NonNull
  public final LayoutApiErrorBinding apiError;

  @NonNull
  public final ImageView ivIllustration;

  public RibApiErrorBinding(@NonNull ApiErrorView rootView, @NonNull LayoutApiErrorBinding apiError,
      @NonNull ImageView ivIllustration) {
    this.rootView = rootView;
    this.apiError = apiError;
    this.ivIllustration = ivIllustration;
  }

  @Override
  @NonNull
  public ApiErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibApiErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apiError;
      View apiError = ViewBindings.findChildViewById(rootView, id);
      if (apiError == null) {
        break missingId;
      }
      LayoutApiErrorBinding binding_apiError = LayoutApiErrorBinding.bind(apiError);

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      return new RibApiErrorBinding((ApiErrorView) rootView, binding_apiError, ivIllustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
