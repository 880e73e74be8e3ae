package com.alvotia.internal;

public final class DefaultRecord
  extends NamedValue2
{
  public static final DefaultRecord INSTANCE = new DefaultRecord();
  
  public DefaultRecord()
  {
    super((String)LazyStrings.DEFAULT_RECORD_NAME.getValue(), (String)LazyStrings.DEFAULT_RECORD_VALUE.getValue());
  }
}
