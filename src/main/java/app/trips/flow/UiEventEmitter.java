/*
 * Single-method callback that pushes one order action into the trips view's UI event stream, with
 * the action chosen by an id fixed at construction.
 */
package app.trips.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import trips.orderhistory.ui.OrderAction;

public final class UiEventEmitter implements Function0 {
  public final int id;

  public final TripsViewV2 view;

  @Override
  public final Object invoke() {
            // Id 0 emits BookNow, 1 Retry and 2 RetryPagination; any other id, such as 3 or -1,
            // falls to the default and emits Pagination. Every branch returns Unit.
            switch (id) {
              case 0: {
                   view.getMutableUIEvents().tryEmit(OrderAction.BookNow.INSTANCE);
                   return Unit.INSTANCE;
              }
              case 1: {
                   view.getMutableUIEvents().tryEmit(OrderAction.Retry.INSTANCE);
                   return Unit.INSTANCE;
              }
              case 2: {
                   view.getMutableUIEvents().tryEmit(OrderAction.RetryPagination.INSTANCE);
                   return Unit.INSTANCE;
              }
              default: {
                   view.getMutableUIEvents().tryEmit(OrderAction.Pagination.INSTANCE);
                   return Unit.INSTANCE;
              }
        }
          }

  public UiEventEmitter(TripsViewV2 view, int id) {
          this.id = id;
          this.view = view;
      }
}
