/*
 * Adapts a Pinger to TimeoutScheduler's timeout callback. When the timeout fires, the kind fixed
 * at construction picks which static Pinger method receives the stored pinger. The event parameter
 * is ignored.
 */
package heartbeat;

import com.sendbird.android.internal.network.client.Pinger;
import com.sendbird.android.internal.utils.TimeoutScheduler;

public final class PingerTimeoutHandler
  implements TimeoutScheduler.TimeoutEventHandler
{
  // selects which Pinger callback runs on timeout
  public final int kind;
  public final Pinger pinger;
  
  public PingerTimeoutHandler(Pinger pinger, int kind)
  {
    this.kind = kind;
    this.pinger = pinger;
  }
  
  @Override
  public final void onTimeout(Object param)
  {
    switch (kind)
    {
    case 0: 
      Pinger.b(pinger);
      return;
    // Any kind other than 0, such as 1 or -1, lands here.
    default: 
      Pinger.a(pinger);
      return;
    }
  }
}
