/*
 * Callbacks for choosing a local, outstation or rental service, or for dismissing.
 */
package service.selection;

public interface ServiceSelectionListener {

    void onDismiss();

    void onLocalServiceRequest();

    void onOutstationServiceRequest();

    void onRentalServiceRequest();
}
