/*
 * Contract to ask whether a back press can be handled and to process one, yielding a Boolean
 * single.
 */
package app.provider;

import app.rx.callable.ComputationSingle;

import org.jetbrains.annotations.NotNull;

public interface BackPressHandler {
    boolean canHandleBackPress();

    @NotNull
    ComputationSingle<Boolean> handleBackPress(boolean z);
}
