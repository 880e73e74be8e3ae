/*
 * Flow collector that forwards each ActivityResult to a ViewBuilderDispatcher and returns Unit at
 * once, so collection never suspends here.
 */
package app.flow4;

import activity.ActivityResult;

import app.dispatch7.ViewBuilderDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionFlowCollector<T> implements FlowCollector {
    public final ViewBuilderDispatcher action;

    public ActionFlowCollector(final ViewBuilderDispatcher action) {
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The untyped bridge casts every value to ActivityResult; a value of any other type throws
        // ClassCastException.
        return emit((ActivityResult) value, continuation);
    }

    @Nullable
    public final Object emit(@NotNull final ActivityResult result, @NotNull final Continuation<? super Unit> continuation) {
        this.action.invoke(result);
        return Unit.INSTANCE;
    }
}
