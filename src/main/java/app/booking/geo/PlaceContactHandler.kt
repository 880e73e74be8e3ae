/*
 * Takes a GetContactForPlace at construction but neither stores it nor declares members.
 */
package app.booking.geo

import app.booking.usecase.GetContactForPlace

class PlaceContactHandler(getContactForPlace: GetContactForPlace) {
}
