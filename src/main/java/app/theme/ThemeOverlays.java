package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public final class ThemeOverlays {

    /**
     * Order matters: wrap reads index 0 as android:theme and index 1 as the app-level theme.
     */
    public static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme
    };

    public static final int[] overlayAttrs = {
            R.attr.materialThemeOverlay
    };

    @NonNull
    public static Context wrap(@NonNull Context context, @Nullable AttributeSet attributeSet,
                        @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {

        // Check whether a theme overlay is specified using materialThemeOverlay
        TypedArray a = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr,
                defStyleRes);
        // A value of 0 means no materialThemeOverlay was set, so the context is returned
        // unchanged.
        int themeOverlayResId = a.getResourceId(0, 0);
        a.recycle();

        // Whether the given context is already a wrapper with the same theme overlay
        boolean alreadyWrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;

        // The alreadyWrapped check stops the same overlay from being stacked again when wrap is
        // called with a context it already produced.
        if (themeOverlayResId != 0 && !alreadyWrapped) {
            // If we have a theme overlay which hasn't been applied: create the context
            Context themedContext = new ContextThemeWrapper(context, themeOverlayResId);
            // Apply android:theme or app:theme, read from the original context, on top of
            // the overlay
            a = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int theme = a.getResourceId(0, 0);
            int themeEnforced = a.getResourceId(1, 0);
            a.recycle();
            // android:theme wins. The app-level theme is used only when android:theme is absent.
            theme = theme != 0 ? theme : themeEnforced;
            if (theme != 0) {
                // force=true lets the view's own theme override values the overlay set.
                themedContext.getTheme().applyStyle(theme, true);
            }
            return themedContext;
        }
        return context;
    }

}
