/*
 * Click listener that sends a view click to one of two handlers on the owning message input
 * component, chosen by the kind number given when it is built.
 */
package app.chat.input;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final SendbirdMessageInputComponent owner;

    public ClickDispatcher(SendbirdMessageInputComponent sendbirdMessageInputComponent, int i) {
        this.kind = i;
        this.owner = sendbirdMessageInputComponent;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 all go to the right-button handler. Every other value, negative ones
        // included, goes to the edit-mode save handler. For example, kind 3 saves the edit.
        switch (this.kind) {
            case 0:
                this.owner.onInputRightButtonClicked(view);
                return;
            case 1:
                this.owner.onInputRightButtonClicked(view);
                return;
            case 2:
                this.owner.onInputRightButtonClicked(view);
                return;
            default:
                this.owner.onEditModeSaveButtonClicked(view);
                return;
        }
    }
}
