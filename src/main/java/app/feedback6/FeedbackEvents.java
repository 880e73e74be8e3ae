/*
 * Declares a renderer for MelroLixVM that also exposes three event streams: the integer of a
 * selected option, dismissal, and taps on submit.
 */
package app.feedback6;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import kotlin.Unit;

public interface FeedbackEvents extends Renderer2<MelroLixVM> {
  @NotNull
  public Flow<Integer> onFeedbackOptionSelected();

  @NotNull
  public Flow<Unit> onDismissed();

  @NotNull
  public Flow<Unit> didTapSubmitFeedback();
}
