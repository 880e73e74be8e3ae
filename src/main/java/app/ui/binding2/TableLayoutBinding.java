/*
 * Wraps a TableLayout root that is also exposed as firstTable, so both fields refer to the same
 * object and no child lookup takes place.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for a table layout whose root is also its only bound view
 */
public final class TableLayoutBinding implements ViewBinding {
  @NonNull
  public final TableLayout rootView;

  @NonNull
  public final TableLayout firstTable;

  public TableLayoutBinding(@NonNull TableLayout rootView, @NonNull TableLayout firstTable) {
    this.rootView = rootView;
    this.firstTable = firstTable;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLayoutBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException with the message "rootView" before the cast. A
    // non-null view that is not a TableLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TableLayout firstTable = (TableLayout) rootView;

    return new TableLayoutBinding(firstTable, firstTable);
  }
}
