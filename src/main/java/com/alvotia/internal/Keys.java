package com.alvotia.internal;

public final class Keys
{
  public static final String INSTANCE_KEY_A = (String)LazyStrings.FIRST_KEY.getValue();
  public static final String KEY_B = (String)LazyStrings.SECOND_KEY.getValue();
  public static final String KEY_C = (String)LazyStrings.THIRD_KEY.getValue();
}
