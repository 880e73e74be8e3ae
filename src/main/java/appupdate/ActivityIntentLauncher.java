/*
 * Adapts an Activity to the Play Core IntentSenderForResultStarter interface, so an update flow
 * can launch its IntentSender with the result delivered back to that activity.
 */
package appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.play.core.common.IntentSenderForResultStarter;

public final class ActivityIntentLauncher implements IntentSenderForResultStarter {
    public final Activity activity;

    public ActivityIntentLauncher(Activity activity) {
        this.activity = activity;
    }

    public final void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        // Every argument is passed through unchanged, and a SendIntentException from the activity
        // propagates to the caller.
        this.activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
