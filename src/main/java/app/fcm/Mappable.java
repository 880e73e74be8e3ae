/*
 * Tracks a mapped flag that implementers set and clear on demand.
 */
package app.fcm;

public interface Mappable {

  boolean isMapped();

  void markMapped();

  void markUnMapped();
}
