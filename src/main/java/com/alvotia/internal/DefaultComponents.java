package com.alvotia.internal;

public final class DefaultComponents
  implements ComponentFactory
{
  public final NamedTask3 sourceComponent;
  public final TokenStore tokenStore;
  public final SinkPair sinkComponent;
  
  public DefaultComponents(ConfigFlags flags)
  {
    this.sourceComponent = new NamedTask3(flags);
    this.sinkComponent = new SinkPair(PrimarySinkPart.INSTANCE, SecondarySinkPart.INSTANCE);
    this.tokenStore = new TokenStore();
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
    return this.tokenStore;
  }
  
  @Override
  public final boolean isEnabled()
  {
    return true;
  }
}
