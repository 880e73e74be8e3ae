/*
 * Consumer that hands each received object, cast to Router, to the host router: mode 0 attaches it
 * as a child and any other mode detaches it. A non-Router argument fails at the cast with
 * ClassCastException.
 */
package app.pelterex;

import rib.Router;

public final class ChildAttachmentHandler
implements com.annimon.stream.function.Consumer {

  public final int mode;
  public final PelteRexRouter host;

  public ChildAttachmentHandler(PelteRexRouter host, int mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final void accept(Object object) {
    switch (this.mode) {
      case 0: {
        this.host.attachChild((Router)object);
        return;
      }
      default: {
        this.host.detachChild((Router)object);
        return;
      }
    }
  }
}
