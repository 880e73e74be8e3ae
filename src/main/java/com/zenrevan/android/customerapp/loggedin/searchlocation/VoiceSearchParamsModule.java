/*
 * Produces SpeechToTextParams by passing a component and a request to SearchLocationModule and
 * null-checking the result. The component's inject supplies itself and its request.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import inject.Factory;
import inject.Preconditions;
import app.searchlocation2.SearchLocationRequest;
import app.speech.SpeechToTextParams;

public final class VoiceSearchParamsModule implements Factory<SpeechToTextParams> {
  public static SpeechToTextParams provideVoiceSearchParams(
      SearchLocationBuilder.SearchLocationComponent builderComponent, SearchLocationRequest request) {
    return Preconditions.checkNotNullFromProvides(SearchLocationBuilder.SearchLocationModule.provideVoiceSearchParams(builderComponent, request));
  }

  @Override
  public SpeechToTextParams get() {
    // get() has no inputs, so it passes null for both arguments.
    return provideVoiceSearchParams((SearchLocationBuilder.SearchLocationComponent)null, (SearchLocationRequest)null);
  }
}
