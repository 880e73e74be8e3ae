/*
 * Declares an actionable item with one method that returns a non-null ComputationSingle carrying
 * Unit.
 */
package dorreno;

import app.rx.callable.ComputationSingle;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import app.steps.ActionableItem;

public interface PaytmConnectionAwaiter extends ActionableItem {

    @NotNull
    ComputationSingle<Unit> awaitsPaytmConnected();
}
