/*
 * Forwards each text edit in the feedback field to the adapter's feedback change stream. The
 * before and after callbacks do nothing.
 */
package deleteaccount.di;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class FeedbackTextWatcher implements TextWatcher {
  public final DeleteReasonAdapter viewModel;

  public FeedbackTextWatcher(DeleteReasonAdapter viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void afterTextChanged(@Nullable Editable editable) {

  }

  @Override
  public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    // Emits the whole current text, not just the changed span. String.valueOf turns a null
    // sequence into the string "null".
    viewModel.getFeedbackChangeStream().tryEmit(String.valueOf(charSequence));
  }
}
