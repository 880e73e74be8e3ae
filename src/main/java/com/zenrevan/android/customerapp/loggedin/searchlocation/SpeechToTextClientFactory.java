/*
 * Builds the speech-to-text client from the interactor, the host activity, an activity result
 * source and an intent provider. It exposes only a static method and implements no provider
 * interface.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import activity.ActivityResultSource;
import app.base.activity.BaseRibActivity;
import inject.Preconditions;
import app.speech.SpeechToTextClient;
import speech.IntentProvider;

public final class SpeechToTextClientFactory {
    public static SpeechToTextClient providesSpeechToTextClient(
            final SearchLocationInteractor interactor,
            final BaseRibActivity activity,
            ActivityResultSource activityResultSource,
            IntentProvider intentProvider) {
        // All four inputs go to the module unchanged, and a null client from it is rejected.
        return Preconditions.checkNotNullFromProvides(
                SearchLocationBuilder.SearchLocationModule.providesSpeechToTextClient(interactor, activity, activityResultSource, intentProvider));
    }
}
