package com.alvotia.internal;

public final class EmptyRecord
  extends NamedValue2
{
  public static final EmptyRecord INSTANCE = new EmptyRecord();
  
  public EmptyRecord()
  {
    super((String)LazyStrings.EMPTY_RECORD_NAME.getValue(), "");
  }
}
