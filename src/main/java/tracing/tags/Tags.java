/*
 * Declares shared tracing tag constants with dotted string keys. Five are kept in static fields:
 * three initialised inline and two set in the static block. The other tags constructed in that
 * block are dropped at once.
 */
package tracing.tags;

public final class Tags {
  // HTTP tags
  public static final StringTag httpUrl = new StringTag("http.url");
  public static final IntegerTag httpStatusCode = new IntegerTag("http.status_code");
  public static final StringTag httpMethod = new StringTag("http.method");

  // common tags
  public static final StringTag peerService;

  // DB tags
  public static final StringTag dbType;

  // the remaining tags are created without being kept
  static {
    new ExtendedIntegerTag("peer.ipv4");
    new StringTag("peer.ipv6");
    // peerService and dbType are final, so the static block must assign each of them exactly once
    // before class initialisation ends.
    peerService = new StringTag("peer.service");
    new StringTag("peer.hostname");
    new IntegerTag("peer.port");
    new IntegerTag("sampling.priority");
    new StringTag("span.kind");
    new StringTag("component");
    new BooleanTag("error");
    dbType = new StringTag("db.type");
    new StringTag("db.instance");
    new StringTag("db.user");
    new StringTag("db.statement");
    new StringTag("message_bus.destination");
  }
}
