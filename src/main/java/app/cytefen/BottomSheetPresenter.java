/*
 * Declares a presenter contract that extends TalteDexPresenter with a stream of BottomSheetState
 * values for observers to collect.
 */
package app.cytefen;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.notification.context.BottomSheetState;

import tripdetails.draft.TalteDexPresenter;

public interface BottomSheetPresenter extends TalteDexPresenter {

  @NotNull
  Flow<BottomSheetState> bottomSheetStateStream();
}
