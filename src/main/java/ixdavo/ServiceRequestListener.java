/*
 * Callback interface with one no-argument method for each kind of service request.
 */
package ixdavo;

public interface ServiceRequestListener {
    void onPartTruckLoadRequest();
    void onTruckRequest();
    void onTwoWheelerRequest();
    void onCompactRequest();
    void onHouseShiftingRequest();
    void onIxdaVoLoad();

}
