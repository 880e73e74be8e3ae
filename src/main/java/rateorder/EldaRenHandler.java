/*
 * Attaches and detaches an EldaRen V2 component as suspend-style calls: each method takes a
 * Continuation and returns either its result or a suspension marker.
 */
package rateorder;

import dialog.EldaRenV2Dependency;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EldaRenHandler {

    @Nullable
    Object attachEldaRenV2(@org.jetbrains.annotations.NotNull EldaRenV2Dependency eldaRenDependency, @org.jetbrains.annotations.NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachEldaRenV2(@org.jetbrains.annotations.NotNull Continuation<? super Unit> continuation);
}
