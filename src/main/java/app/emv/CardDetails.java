/*
 * Serializable mutable holder for a card number, an expiry month and an expiry year, kept as
 * public String fields that the getters and setters read and write directly; all three stay null
 * until set.
 */
package app.emv;

import java.io.Serializable;

public final class CardDetails implements Serializable {
  public String cardNumber;

  public String expiryMonth;

  public String expiryYear;

  public String getCardNumber() {
    return this.cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public String getExpiryMonth() {
    return this.expiryMonth;
  }

  public void setExpiryMonth(String expiryMonth) {
    this.expiryMonth = expiryMonth;
  }

  public String getExpiryYear() {
    return this.expiryYear;
  }

  public void setExpiryYear(String expiryYear) {
    this.expiryYear = expiryYear;
  }

  public void setAid(String aid) {}
}
