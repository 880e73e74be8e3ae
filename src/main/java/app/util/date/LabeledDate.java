/*
 * Pairs a label with a Date and rejects a null date when constructed. Two instances are equal when
 * their labels are equal and DateComparison.compareDateIgnoreTime returns 0 for their dates.
 * toString returns only the label.
 */
package app.util.date;

import java.util.Date;

import dates.DateComparison;

public final class LabeledDate {

    public final String label;
    public final Date date;

    public LabeledDate(String label, Date date) {
        this.label = label;
        this.date = date;
        // The fields are assigned before the check, but the throw means no instance with a null
        // date is ever returned.
        if (date == null) {
            throw new IllegalArgumentException("null value provided. label=["+label+"], date=["+date+"]");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LabeledDate) {
            LabeledDate that = (LabeledDate) obj;
            return this.label.equals(that.label) && DateComparison.compareDateIgnoreTime(this.date, that.date) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw new IllegalStateException("Not implemented");
    }

    @Override
    public String toString() {
        return label;
    }
}
