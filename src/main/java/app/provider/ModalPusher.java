/*
 * Contract to push a modal whose router is built by the given function from a ViewGroup, returning
 * that router through a ComputationSingle.
 */
package app.provider;

import android.view.ViewGroup;

import app.rx.callable.ComputationSingle;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ModalPusher {
    @NotNull
    <T extends ModalRouter2> ComputationSingle<T> pushModal(@NotNull Function1<? super ViewGroup, ? extends T> function1);
}
