/*
 * Binds a layout whose root is a TableLayout, exposing that root both as rootView and as table.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TableLayoutBinding2 implements ViewBinding {
  @NonNull
  public final TableLayout rootView;

  @NonNull
  public final TableLayout table;

  public TableLayoutBinding2(@NonNull TableLayout rootView, @NonNull TableLayout table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLayoutBinding2 bind(@NonNull View rootView) {
    // A null root would pass both casts and be stored in both fields, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so table and rootView always refer to one view.
    TableLayout table = (TableLayout) rootView;

    return new TableLayoutBinding2((TableLayout) rootView, table);
  }
}
