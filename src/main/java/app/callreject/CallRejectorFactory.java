/*
 * Chooses the call-rejection strategy by platform level, using Telecom-based rejection from
 * Android P onward and Telephony-based rejection on older releases.
 */
package app.callreject;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

public final class CallRejectorFactory {
    @NonNull
    public static CallRejector getCallRejectorInstance(@NonNull Context context) {
        // API 28 and above take this branch; every lower level falls through to the Telephony
        // implementation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new TelecomCallRejector(context);
        }
        return new TelephonyCallRejector(context);
    }
}
