/*
 * One-method callback, run when a back tap happens.
 */
package helpsupport;

public interface FaqBackListener {
    void onBackTap();
}
