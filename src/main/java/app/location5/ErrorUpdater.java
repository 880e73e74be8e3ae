/*
 * Place-error stream that can also be set; updateError accepts null as a value.
 */
package app.location5;

import app.porter.placeerror.PorterPlaceError;

import org.jetbrains.annotations.Nullable;

public interface ErrorUpdater extends ErrorState {
    void updateError(@Nullable PorterPlaceError error);
}
