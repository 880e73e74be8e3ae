/*
 * Mutable holder for an sfi value and a first-to-last record range, kept as public int fields with
 * plain getters and setters; each stays zero until set.
 */
package app.emv;

public final class CardRecordInfo {
  public int sfi;

  public int firstRecord;

  public int lastRecord;

  public int getSfi() {
    return this.sfi;
  }

  public void setSfi(int sfi) {
    this.sfi = sfi;
  }

  public int getFirstRecord() {
    return this.firstRecord;
  }

  public void setFirstRecord(int firstRecord) {
    this.firstRecord = firstRecord;
  }

  public int getLastRecord() {
    return this.lastRecord;
  }

  public void setLastRecord(int lastRecord) {
    this.lastRecord = lastRecord;
  }

  public void setOfflineAuthentication(boolean offlineAuthentication) {}
}
