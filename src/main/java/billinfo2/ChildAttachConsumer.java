/*
 * Consumer bound to one BillInfoRouter that either attaches or detaches each Router it is given,
 * as chosen by the kind fixed at construction.
 */
package billinfo2;

import rib.Router;

public final class ChildAttachConsumer implements com.annimon.stream.function.Consumer {
  public final BillInfoRouter owner;

  public ChildAttachConsumer(BillInfoRouter owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  // 0 attaches the child router, any other kind detaches it
  public final int kind;

  @Override
  public final void accept(Object child) {
// Any kind other than 0 detaches, for example 1 or -1. A child that is not a Router fails at the
// cast before the owner router is touched.
switch (kind) {case 0: {
      owner.attachChild((Router) child);
      break;
    }
    default: {
      owner.detachChild((Router) child);
      break;
    }}
  }
}
