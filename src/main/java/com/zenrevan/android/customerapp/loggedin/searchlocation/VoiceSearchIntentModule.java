/*
 * Produces the recognizer intent provider by passing speech-to-text params to SearchLocationModule
 * and null-checking the result.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import inject.Factory;
import inject.Preconditions;
import app.speech.SpeechToTextParams;
import speech.IntentProvider;

public final class VoiceSearchIntentModule implements Factory<IntentProvider> {
  public static IntentProvider provideGetRecognizerIntent(SpeechToTextParams params) {
    return Preconditions.checkNotNullFromProvides(SearchLocationBuilder.SearchLocationModule.provideGetRecognizerIntent(params));
  }

  @Override
  public IntentProvider get() {
    // get() has no inputs, so it builds its params with a null component and a null request.
    // inject calls the static method with real params instead.
    return provideGetRecognizerIntent(Preconditions.checkNotNullFromProvides(VoiceSearchParamsModule.provideVoiceSearchParams(null, null)));
  }
}
