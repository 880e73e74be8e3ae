/*
 * Single callback a caller implements to be told of a back tap.
 */
package contactSupport;

public interface BackTapListener {
    void onBackTap();
}
