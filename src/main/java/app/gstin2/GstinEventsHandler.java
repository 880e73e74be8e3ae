package app.gstin2;

import kotlinx.coroutines.flow.Flow;

import app.flow.Renderer2;

import org.jetbrains.annotations.NotNull;

import pQ.H_2;

/**
 * Also a Renderer2 of GstinDialogState, so one implementation both draws the dialog and exposes
 * its user events.
 */
public interface GstinEventsHandler extends Renderer2<GstinDialogState> {
  @NotNull
  public abstract Flow<String> didChangeGSTIN();

  @NotNull
  public abstract Flow<H_2> didTapCancelClose();

  @NotNull
  public abstract Flow<H_2> didTapCancelRemoval();

  @NotNull
  public abstract Flow<H_2> didTapClearGSTIN();

  @NotNull
  public abstract Flow<H_2> didTapClose();

  @NotNull
  public abstract Flow<H_2> didTapConfirm();

  @NotNull
  public abstract Flow<H_2> didTapConfirmClose();

  @NotNull
  public abstract Flow<H_2> didTapConfirmRemoval();

  @NotNull
  public abstract Flow<H_2> didTapEditGSTIN();

  @NotNull
  public abstract Flow<H_2> didTapRemoveDetails();

  @NotNull
  public abstract Flow<H_2> didTapSaveDetails();
}
