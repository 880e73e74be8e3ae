/*
 * Shows and removes two overlays through suspend calls that complete with Unit. One is a bottom
 * sheet built from a MelroLixDependency, and the other is a success alert built from params plus a
 * listener. Each detach takes no arguments, so it needs no reference to the earlier attach.
 */
package app.orderdetails.analytics2;

import app.feedback5.MelroLixDependency;
import successalert.SuccessAlertListener;
import successalert.SuccessAlertParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TripDetailOverlayController {
  @Nullable
  Object attachIxviLixBottomSheet(
      @NotNull MelroLixDependency dependency, @NotNull Continuation<? super Unit> sink);

  @Nullable
  Object attachSuccessAlert(@NotNull SuccessAlertParams successAlertParams,
      @NotNull SuccessAlertListener successAlertListener, @NotNull Continuation<? super Unit> sink);

  @Nullable
  Object detachIxviLixBottomSheet(@NotNull Continuation<? super Unit> sink);

  @Nullable
  Object detachSuccessAlert(@NotNull Continuation<? super Unit> sink);
}
