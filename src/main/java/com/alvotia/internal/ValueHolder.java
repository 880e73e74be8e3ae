package com.alvotia.internal;

public final class ValueHolder
  implements Pid
{
  public final String name;
  public final BooleanFlags data;
  
  public ValueHolder(String name, BooleanFlags data)
  {
    this.name = name;
    this.data = data;
  }
  
  @Override
  public final Object getData()
  {
    return this.data;
  }
  
  @Override
  public final String getName()
  {
    return this.name;
  }
  
  @Override
  public final void applyTo(EntryTarget target)
  {
    target.value = this.data;
  }
}
