/*
 * Exposes the contact screen's inputs as flows (back taps, chosen contact strings, query text)
 * alongside rendering ContactsVM.
 */
package app.contacts3;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ContactSelectionStreams extends Renderer2<ContactsVM> {
    @NotNull
    Flow<Unit> backTapStream();

    @NotNull
    Flow<String> selectedContactStream();

    @NotNull
    Flow<String> queryChangeStream();
}
