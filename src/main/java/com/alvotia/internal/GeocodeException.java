package com.alvotia.internal;

public final class GeocodeException
  extends BaseSdkException
{
  public GeocodeException(String reason)
  {
    super("Geocode Exception: ".concat(reason));
  }
}
