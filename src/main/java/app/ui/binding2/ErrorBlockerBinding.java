/*
 * Binds an error blocker screen whose root is a CalnoTorView holding two included layouts, a hard
 * blocker and a soft blocker. bind finds each include by id and hands it to the nested binding's
 * own bind. As a result, the fields expose typed child bindings rather than bare views, and a
 * caller reaches the inner views through them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.calnotor.CalnoTorView;

public final class ErrorBlockerBinding implements ViewBinding {
  @NonNull
  public final CalnoTorView root;

  @NonNull
  public final ApiErrorBinding hardBlocker;

  @NonNull
  public final ErrorStateBinding softBlocker;

  public ErrorBlockerBinding(@NonNull CalnoTorView root,
      @NonNull ApiErrorBinding hardBlocker, @NonNull ErrorStateBinding softBlocker) {
    this.root = root;
    this.hardBlocker = hardBlocker;
    this.softBlocker = softBlocker;
  }

  @Override
  @NonNull
  public CalnoTorView getRoot() {
    return root;
  }

  @NonNull
  public static ErrorBlockerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = AppResources.ViewIds.hardBlockerErrorLyt;
      // Found as a plain View because its concrete type is left to the nested binding.
      View hardBlocker = ViewBindings.findChildViewById(rootView, id);
      if (hardBlocker == null) {
        break missingId;
      }
      // This runs before the soft blocker lookup, so any exception from this nested bind
      // propagates even when the soft blocker is also absent.
      ApiErrorBinding binding_hardBlocker = ApiErrorBinding.bind(hardBlocker);

      id = AppResources.ViewIds.softBlockerErrorLyt;
      View softBlocker = ViewBindings.findChildViewById(rootView, id);
      if (softBlocker == null) {
        break missingId;
      }
      ErrorStateBinding binding_softBlocker = ErrorStateBinding.bind(softBlocker);

      // The CalnoTorView cast comes last, after both nested bindings were built.
      return new ErrorBlockerBinding((CalnoTorView) rootView, binding_hardBlocker,
          binding_softBlocker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
