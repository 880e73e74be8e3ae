/*
 * Wraps a SearchLocationInteractor as a no-argument function whose call returns the result of the
 * interactor's stateSupplier().
 */
package app.searchlocation2;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor;

import kotlin.jvm.functions.Function0;

public final class StateSupplierFunction implements Function0 {
  public final int kind;
  public final SearchLocationInteractor interactor;

  public StateSupplierFunction(SearchLocationInteractor searchLocationInteractor, int i) {
    this.kind = i;
    this.interactor = searchLocationInteractor;
  }

  @Override
  public final Object invoke() {
    SearchLocationInteractor searchLocationInteractor = this.interactor;
    // Both kinds read the interactor's current state through stateSupplier().
    switch (kind) {
      case 0:
        // Reading $stable does not change the result: kind 0 and every other kind, including
        // negative values, return the same stateSupplier() value.
        int i = SearchLocationInteractor.$stable;
        return searchLocationInteractor.stateSupplier();
      default:
        return searchLocationInteractor.stateSupplier();
    }
  }
}
