/*
 * Callbacks a caller implements to be told that verification finished or that back was tapped.
 */
package lanlaTix;

public interface VerifyListener {
    void didVerify();

    void onBackTap();
}
