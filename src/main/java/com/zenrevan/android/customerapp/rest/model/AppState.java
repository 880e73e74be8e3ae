package com.zenrevan.android.customerapp.rest.model;

import com.annimon.stream.Optional;

/**
 * Every getter returns null or wraps null, and setLoggedOut ignores its argument. Callers always
 * see no booking type.
 */
public class AppState {

    public AppState() {
    }

    public BookingType getBookingType() {
        return null;
    }

    public String getBookingTypeId() {
        return null;
    }

    public void setLoggedOut(boolean b) {
    }

    public Optional<BookingType> getBookingTypeOpt() {
        return Optional.ofNullable(null);
    }

    public Optional<String> getBookingTypeIdOpt() {
        return Optional.ofNullable(null);
    }



    public enum BookingType {
        BOOK_NOW,
        BOOK_LATER,
        QUICK_BOOK,
    }

    public enum State {
        RUNNING,
        PAUSED,
        STOPPED,
    }
}
