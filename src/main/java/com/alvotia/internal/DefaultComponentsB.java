package com.alvotia.internal;

public final class DefaultComponentsB
  implements ComponentFactory
{
  public final NamedTask2 sourceComponent;
  public final StringCodec sinkComponent;
  
  public DefaultComponentsB(NameSource strategy)
  {
    this.sourceComponent = new NamedTask2(strategy);
    this.sinkComponent = new StringCodec();
  }
  
  @Override
  public final CollectorSource getSource()
  {
    return this.sourceComponent;
  }
  
  @Override
  public final SinkHandle getSink()
  {
    return this.sinkComponent;
  }
  
  @Override
  public final PairMatcher createStore()
  {
    return new DefaultEmitter();
  }
  
  @Override
  public final boolean isEnabled()
  {
    return true;
  }
}
