package com.alvotia.internal;

public final class DefaultSettings
  extends LazyConstants2
{
  public static final DefaultSettings INSTANCE = new DefaultSettings();
  
  public DefaultSettings()
  {
    super();
    String value = (String)LazyStrings.DEFAULT_SETTINGS_NAME.getValue();
  }
}
