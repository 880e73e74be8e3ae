/*
 * Single-callback contract that implementers fulfil to react when a back tap is requested.
 */
package app.valbelio;

public interface BackTapListener {

    void onBackTapRequest();
}
