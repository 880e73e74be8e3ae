/*
 * Single-method callback, invoked with no arguments, for a card tap.
 */
package app.cards;

public interface CardTapListener {
  void onCardTap();
}
