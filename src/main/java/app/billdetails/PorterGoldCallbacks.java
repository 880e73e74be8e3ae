/*
 * Declares three parameterless void callbacks that an implementer receives as notifications.
 */
package app.billdetails;

public interface PorterGoldCallbacks {
    void done();

    void onPorterGoldPageRequest();

    void onRemovePorterGoldRequest();
}
