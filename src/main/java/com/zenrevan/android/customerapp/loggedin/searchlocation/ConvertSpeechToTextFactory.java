/*
 * Builds the speech-to-text converter for the search location screen by handing a speech client
 * and an audio permission resolver to the search location module.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import providers.ResolveRecordAudioPermission;
import inject.Preconditions;
import app.speech.ConvertSpeechToText;
import app.speech.SpeechToTextClient;

public final class ConvertSpeechToTextFactory {
    public static ConvertSpeechToText providesConvertSpeechToText(
            final SpeechToTextClient client,
            final ResolveRecordAudioPermission resolveRecordAudioPermission) {
        // The module's result is checked for null here, so a null converter is never handed on.
        return Preconditions.checkNotNullFromProvides(
                SearchLocationBuilder.SearchLocationModule.providesConvertSpeechToText(client, resolveRecordAudioPermission));
    }
}
