/*
 * Wraps the application object so callers can look up a string resource by id without holding a
 * Context themselves.
 */
package app.common2;

import com.zenrevan.android.customerapp.PorterApplication;

public final class AppStringProvider {
    public final PorterApplication application;

    public AppStringProvider(PorterApplication porterApplication) {
        this.application = porterApplication;
    }

    public String getString(int i) {
        return this.application.getString(i);
    }
}
