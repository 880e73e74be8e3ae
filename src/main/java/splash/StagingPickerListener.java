/*
 * Callback, extending ActionableItem, that receives non-null staging info text.
 */
package splash;

import app.steps.ActionableItem;

import org.jetbrains.annotations.NotNull;

public abstract interface StagingPickerListener extends ActionableItem {
    void addStagingPickerInfo(@NotNull String stagingInfo);
}
