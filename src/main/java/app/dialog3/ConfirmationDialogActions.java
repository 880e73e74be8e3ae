package app.dialog3;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;

import kotlin.Unit;

/**
 * Renders RemovePorterGoldVM; dismiss, no and yes each arrive as separate Unit flows.
 */
public interface ConfirmationDialogActions extends Renderer2<RemovePorterGoldVM> {

  @NotNull
  public Flow<Unit> didDismiss();

  @NotNull
  public Flow<Unit> didTapNo();

  @NotNull
  public Flow<Unit> didTapYes();
}
