/*
 * Shows a long toast, with its text centered where the platform still exposes the default toast
 * view.
 */
package app.common2;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import errors.ErrorReporter;

public final class ToastUtils {
    public static final String tag = "ExampleLog.CustomerApp.".concat(ToastUtils.class.getSimpleName());

    public static void showToast(Context context, String msg) {
        Toast makeText = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        try {
            // From API 30 (R) on, text toasts have no accessible view, so centering is tried only
            // below that level. Any failure is reported and logged, and the toast is still shown
            // uncentered.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                ((TextView) makeText.getView().findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            ErrorReporter.onError(e);
            Log.e(tag, "Could not center toast message");
        }
        makeText.show();
    }
}
