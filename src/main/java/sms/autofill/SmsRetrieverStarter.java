/*
 * Starts SMS retrieval through Play services and listens for its result broadcast. The context is
 * held only weakly, so this object never keeps it alive, and startRetriever does nothing once that
 * context has been collected.
 */
package sms.autofill;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.truecaller.android.sdk.common.VerificationCallback;

import java.lang.ref.WeakReference;

public final class SmsRetrieverStarter {
    public final @NonNull WeakReference<Context> contextRef;

    public SmsRetrieverStarter(@NonNull Context context) {
        this.contextRef = new WeakReference<Context>((Context) context);
    }

    public void startRetriever(@NonNull VerificationCallback callback) {
        if (this.contextRef.get() != null) {
            SmsRetriever.getClient((Context) this.contextRef.get()).startSmsRetriever();
            // The receiver gets the callback and is registered for SMS_RETRIEVED broadcasts from
            // senders holding SmsRetriever.SEND_PERMISSION; each call registers another receiver.
            SmsBroadcastReceiver smsBroadcastReceiver = new SmsBroadcastReceiver(callback);
            ((Context) this.contextRef.get()).registerReceiver(smsBroadcastReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
        }
    }
}
