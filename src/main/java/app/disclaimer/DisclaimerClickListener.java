/*
 * Handles a click on a disclaimer view, doing one of two things chosen by the int action passed to
 * the constructor. Both paths use the stored Activity: one closes the disclaimer, the other shows
 * the disclaimer URL in an external viewer.
 */
package app.disclaimer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DisclaimerClickListener implements View.OnClickListener {
  public final int action;
  public final Activity activity;

  public DisclaimerClickListener(Activity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  // Action 0 dismisses the disclaimer; any other action opens the disclaimer URL.
  @Override
  public final void onClick(View v) {
    switch(this.action) {
      case 0:
        FunctionDescriptorFactory.dismissDisclaimerMaybe(this.activity);
        break;
      default:
        // The URL comes from a string resource, so the link can change with resources alone.
        Uri uri = Uri.parse(this.activity.getString(DisclaimerStrings.sdk_disclaimer_url));
        // If no installed app handles ACTION_VIEW for this URI, Android's startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

  }
}
