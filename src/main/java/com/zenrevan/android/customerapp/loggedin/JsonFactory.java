package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import kotlinx.serialization.json.Json;

/**
 * Hands out the module's shared Json; the module reads the same instance on every get().
 */
public final class JsonFactory implements Factory<Json> {
  public static final JsonFactory INSTANCE = new JsonFactory();

  public static JsonFactory create() {
    return INSTANCE;
  }

  public static Json json() {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.json());
  }

  @Override
  public Json get() {
    return json();
  }
}
