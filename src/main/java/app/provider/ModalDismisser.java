/*
 * Contract to pop the current modal, completing through a ComputationCompletable.
 */
package app.provider;

import app.rx.callable.ComputationCompletable;

import org.jetbrains.annotations.NotNull;

public interface ModalDismisser {
    @NotNull
    ComputationCompletable popModal();
}
