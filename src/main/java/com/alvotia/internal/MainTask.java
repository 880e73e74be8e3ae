package com.alvotia.internal;

public final class MainTask
  extends NamedComponent2
{
  public static final MainTask INSTANCE = new MainTask();
  
  public MainTask()
  {
    super("main");
  }
}
