package com.alvotia.internal;

public final class NamedTask
  extends NamedEntry
{
  public static final NamedTask INSTANCE = new NamedTask();
  
  public NamedTask()
  {
    super((String)LazyStrings.NAMED_TASK_NAME.getValue());
  }
}
