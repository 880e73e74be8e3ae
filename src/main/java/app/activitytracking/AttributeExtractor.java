/*
 * Contract for copying values from an Android View into a caller-supplied, string-keyed attribute
 * map.
 */
package app.activitytracking;

import android.view.View;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface AttributeExtractor {
    void extractAttributes(@NotNull View view, @NotNull Map<String, Object> attributes);
}
