/*
 * Implements ResourceAccess by delegating every lookup to the application object it is constructed
 * with.
 */
package app.common2;

import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.zenrevan.android.customerapp.PorterApplication;

public final class ResourceProvider implements ResourceAccess {
    public final PorterApplication application;

    @Override
    public String getString(int resId) {
        return this.application.getString(resId);
    }

    @Override
    public String getString(int resId, Object... args) {
        return this.application.getString(resId, args);
    }

    public ResourceProvider(PorterApplication application) {
        this.application = application;
    }

    /**
     * Goes through ContextCompat so the color lookup works on API levels both before and after
     * Context.getColor existed.
     */
    @Override
    public int getColor(int resId) {
        return ContextCompat.getColor(this.application, resId);
    }

    @Override
    public Resources getResources() {
        return this.application.getResources();
    }
}
