/*
 * Maps clicks on the controls of a VoiceMessageInputView to five static handlers on that class.
 * The position given when the listener was created picks the handler, so each control gets its own
 * instance.
 */
package app.listener;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.VoiceMessageInputView;

public final class VoiceMessageInputClickListener implements View.OnClickListener {
    public final int position;
    public final VoiceMessageInputView voiceInputView;

    public VoiceMessageInputClickListener(VoiceMessageInputView voiceMessageInputView, int i) {
        this.position = i;
        this.voiceInputView = voiceMessageInputView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        VoiceMessageInputView voiceMessageInputView = this.voiceInputView;
        // Positions 0 and 1 go to a and d with the clicked View, while 2 and 3 go to f and c
        // without it. Any other position, for example 4 or -1, ends in b.
        switch (i) {
            case 0:
                VoiceMessageInputView.a(voiceMessageInputView, view);
                return;
            case 1:
                VoiceMessageInputView.d(voiceMessageInputView, view);
                return;
            case 2:
                VoiceMessageInputView.f(voiceMessageInputView);
                return;
            case 3:
                VoiceMessageInputView.c(voiceMessageInputView);
                return;
            default:
                VoiceMessageInputView.b(voiceMessageInputView);
                return;
        }
    }
}
