/*
 * Two user callbacks for the consent screen: dismissing it and tapping its action button.
 */
package app.consent3;

public interface ConsentActions {

    void dismiss();

    void actionButtonTap();

}
