package app.ralvatix;

import android.view.View;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsView;
import kotlin.Unit;

/**
 * Click listener for the load assist item details view; every click action emits a dismiss event.
 */
public final class RalvaTixClickListener implements View.OnClickListener {
  public final RalvaTixItemDetailsView detailsView;
  public final int clickAction;

  public RalvaTixClickListener(RalvaTixItemDetailsView detailsView, int clickAction) {
    this.clickAction = clickAction;
    this.detailsView = detailsView;
  }

  @Override public final void onClick(View view) {
    // clickAction only selects the branch. Both 0 and every other value emit the dismiss event, so
    // no click goes without one.
    switch (clickAction) {

      case 0:
        detailsView.dismissStream.tryEmit(Unit.INSTANCE);
        return;

      default:
        detailsView.dismissStream.tryEmit(Unit.INSTANCE);
        return;
    }
  }
}
