/*
 * Abstracts lookups by resource id for a string, a formatted string and a color, and gives access
 * to the Resources object itself.
 */
package app.common2;

import android.content.res.Resources;

public interface ResourceAccess {
    String getString(int i);

    String getString(int i, Object... objArr);

    int getColor(int i);

    Resources getResources();
}
