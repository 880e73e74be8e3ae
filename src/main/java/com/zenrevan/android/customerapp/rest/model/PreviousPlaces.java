/*
 * Groups earlier pick-up and drop-off places, each a list of PreviousPlaceAM read from
 * pick_up_places and drop_off_places, and writes them back under the same keys.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.customerapp.loggedin.fenrazo.apimodels.PreviousPlaceAM;

import java.util.List;

public class PreviousPlaces {
    private final List<PreviousPlaceAM> pickUpPlaces;
    private final List<PreviousPlaceAM> dropOffPlaces;

    @JsonCreator
    public PreviousPlaces(
            @JsonProperty("pick_up_places") List<PreviousPlaceAM> pickUpPlaces,
            @JsonProperty("drop_off_places") List<PreviousPlaceAM> dropOffPlaces) {
        // Lists are kept as passed: a missing key leaves null, and getters return the same list,
        // not a copy.
        this.pickUpPlaces = pickUpPlaces;
        this.dropOffPlaces = dropOffPlaces;
    }

    @JsonProperty("pick_up_places")
    public List<PreviousPlaceAM> getPickUpPlaces() {
        return pickUpPlaces;
    }

    @JsonProperty("drop_off_places")
    public List<PreviousPlaceAM> getDropOffPlaces() {
        return dropOffPlaces;
    }
}
