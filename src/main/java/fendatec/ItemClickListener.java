/*
 * Click handler for one trip summary row: onClick casts the stored item to the TripSummary subtype
 * chosen by index, reads its CRN and tryEmits it into the adapter's clicks flow.
 */
package fendatec;

import android.view.View;

import app.orders.TripSummary;

/** Emits the CRN of the clicked trip summary to the adapter's click flow. */
public final class ItemClickListener implements View.OnClickListener {
  /**
   * index must match the runtime type of item: 0 basic, 1 personal fare, 2 status, 3 report, 4
   * business fare, and any other value extended fare; if they differ, the click throws
   * ClassCastException.
   */
  public final TripsAdapter component;
  public final TripSummary item;
  public final int index;

  public ItemClickListener(TripsAdapter component, TripSummary item, int index) {
    this.index = index;
    this.component = component;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // Example: index 3 with a ReportSummary emits that summary's getCrn value, while index 7 falls
    // to default and needs an ExtendedFareSummary.
    switch (index) {
      case 0:
        component.getClicksFlow().tryEmit(((TripSummary.BasicSummary) item).getCrn());
        break;
      case 1:
        component.getClicksFlow().tryEmit(((TripSummary.PersonalFareSummary) item).getCrn());
        break;
      case 2:
        component.getClicksFlow().tryEmit(((TripSummary.StatusSummary) item).getCrn());
        break;
      case 3:
        component.getClicksFlow().tryEmit(((TripSummary.ReportSummary) item).getCrn());
        break;
      case 4:
        component.getClicksFlow().tryEmit(((TripSummary.BusinessFareSummary) item).getCrn());
        break;
      default:
        component.getClicksFlow().tryEmit(((TripSummary.ExtendedFareSummary) item).getCrn());
        break;
    }
  }
}
