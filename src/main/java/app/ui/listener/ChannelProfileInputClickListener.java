/*
 * Routes a view's clicks to one of two static handlers on ChannelProfileInputView, chosen by the
 * action code fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import com.sendbird.uikit.internal.ui.components.ChannelProfileInputView;

public final class ChannelProfileInputClickListener implements View.OnClickListener {
   public final ChannelProfileInputView inputView;
   public final int action;

   public ChannelProfileInputClickListener(ChannelProfileInputView inputView, int action) {
      this.inputView = inputView;
      this.action = action;
   }

   @Override
   public final void onClick(View v) {
      // Only 0 goes to b; every other code, negative ones included, falls through to a.
      switch (this.action) {
         case 0:
            ChannelProfileInputView.b(this.inputView, v);
            break;
         default:
            ChannelProfileInputView.a(this.inputView, v);
            break;
      }
   }
}
