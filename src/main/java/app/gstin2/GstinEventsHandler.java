/*
 * Extends Renderer2 over GstinDialogState with one Flow per dialog action, eleven in all. Only
 * didChangeGSTIN carries data, as a String. The other ten emit Unit as bare signals, so their
 * collectors learn only that the action happened.
 */
package app.gstin2;

import kotlinx.coroutines.flow.Flow;

import app.flow.Renderer2;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface GstinEventsHandler extends Renderer2<GstinDialogState> {
  @NotNull
  public abstract Flow<String> didChangeGSTIN();

  @NotNull
  public abstract Flow<Unit> didTapCancelClose();

  @NotNull
  public abstract Flow<Unit> didTapCancelRemoval();

  @NotNull
  public abstract Flow<Unit> didTapClearGSTIN();

  @NotNull
  public abstract Flow<Unit> didTapClose();

  @NotNull
  public abstract Flow<Unit> didTapConfirm();

  @NotNull
  public abstract Flow<Unit> didTapConfirmClose();

  @NotNull
  public abstract Flow<Unit> didTapConfirmRemoval();

  @NotNull
  public abstract Flow<Unit> didTapEditGSTIN();

  @NotNull
  public abstract Flow<Unit> didTapRemoveDetails();

  @NotNull
  public abstract Flow<Unit> didTapSaveDetails();
}
