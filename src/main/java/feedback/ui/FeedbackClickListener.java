/*
 * Routes a click on a FeedbackView to one of two static handlers, chosen by the action code fixed
 * at construction.
 */
package feedback.ui;

import android.view.View;

import com.sendbird.uikit.widgets.FeedbackView;

public final class FeedbackClickListener implements View.OnClickListener {
  public final int action;
  public final FeedbackView view;

  public FeedbackClickListener(FeedbackView view, int action) {
    this.action = action;
      this.view = view;
  }

  @Override
  public final void onClick(View it) {
      // Only action 0 selects a; any other value, including negative ones, goes to b.
      switch (action) {
          case 0:
              FeedbackView.a(view);
              return;
          default:
              FeedbackView.b(view);
      }
  }
}
