package app.sheet;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/** Controller for a sheet: changes whether it can be dismissed and reports its dismiss events. */
public interface SheetDismissController {
  /** Sets whether the sheet can be dismissed. */
  void updateIsDismissible(boolean isDismissible);

  /** Emits when the sheet has been dismissed. */
  @NotNull
  Flow<Unit> didDismiss();
}
