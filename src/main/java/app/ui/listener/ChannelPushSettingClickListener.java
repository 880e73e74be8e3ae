/*
 * One listener class serves several click targets of a ChannelPushSettingView; the action code
 * given at construction picks which static handler receives the view and the clicked View.
 */
package app.ui.listener;

import android.view.View;

import com.sendbird.uikit.internal.ui.components.ChannelPushSettingView;

public final class ChannelPushSettingClickListener implements View.OnClickListener {
   public final ChannelPushSettingView settingView;
   public final int action;

   public ChannelPushSettingClickListener(ChannelPushSettingView settingView, int action) {
      this.settingView = settingView;
      this.action = action;
   }

   @Override
   public final void onClick(View v) {
      // Codes 0 to 3 map to a, c, d and e; any other value, such as 4 or -1, reaches b.
      switch (this.action) {
         case 0:
            ChannelPushSettingView.a(this.settingView, v);
            break;
         case 1:
            ChannelPushSettingView.c(this.settingView, v);
            break;
         case 2:
            ChannelPushSettingView.d(this.settingView, v);
            break;
         case 3:
            ChannelPushSettingView.e(this.settingView, v);
            break;
         default:
            ChannelPushSettingView.b(this.settingView, v);
            break;
      }

   }
}
