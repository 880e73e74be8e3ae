/*
 * Binds an existing ZaldaNiaView to typed references for five descendants: two layout containers,
 * a button and two text views. bind looks them up below rootView in a fixed order and breaks out
 * on the first one absent, throwing a NullPointerException that names that id. Otherwise it casts
 * rootView and builds the binding, and getRoot returns the view that was passed to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * The root is an ZaldaNiaView. There is no inflate here, so the view passed to bind
 * must already be that type or the cast at construction fails.
 */
public final class ZaldaNiaBinding implements ViewBinding {
  @NonNull
  public final ZaldaNiaView root;

  @NonNull
  public final ConstraintLayout zaldaNiaContainer;

  /**
   * Typed CoordinatorLayout, so a view with id zaldaNiaRoot of another class makes bind throw
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final CoordinatorLayout zaldaNiaRoot;

  @NonNull
  public final PorterRegularButton primaryActionButton;

  @NonNull
  public final PorterRegularTextView tvDescription;

  @NonNull
  public final PorterSemiBoldTextView tvTitle;

  public ZaldaNiaBinding(@NonNull ZaldaNiaView root,
      @NonNull ConstraintLayout zaldaNiaContainer,
      @NonNull CoordinatorLayout zaldaNiaRoot,
      @NonNull PorterRegularButton primaryActionButton,
      @NonNull PorterRegularTextView tvDescription, @NonNull PorterSemiBoldTextView tvTitle) {
    this.root = root;
    this.zaldaNiaContainer = zaldaNiaContainer;
    this.zaldaNiaRoot = zaldaNiaRoot;
    this.primaryActionButton = primaryActionButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZaldaNiaView getRoot() {
    return root;
  }

  @NonNull
  public static ZaldaNiaBinding bind(@NonNull View rootView) {
    // Holds the id being searched. The code after the labeled block reads it to build the error
    // message.
    int id;
    missingId: {
      id = R.id.zaldaNiaContainer;
      // findChildViewById returns null when no child of rootView has this id, and the check turns
      // that into a break to the throw.
      ConstraintLayout zaldaNiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (zaldaNiaContainer == null) {
        break missingId;
      }

      // zaldaNiaRoot is a descendant looked up by id. It is a different view from
      // root, which is the view passed in.
      id = R.id.zaldaNiaRoot;
      CoordinatorLayout zaldaNiaRoot = ViewBindings.findChildViewById(rootView, id);
      if (zaldaNiaRoot == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      // The button type is checked only by the cast on assignment; there is no break for a view of
      // the wrong class.
      PorterRegularButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PorterRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PorterSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so the ZaldaNiaView cast is the last check
      // made.
      return new ZaldaNiaBinding((ZaldaNiaView) rootView,
          zaldaNiaContainer, zaldaNiaRoot, primaryActionButton,
          tvDescription, tvTitle);
    }
    // Example: if primaryActionButton is absent, id equals R.id.primaryActionButton at the break,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
