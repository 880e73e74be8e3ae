/*
 * Reads any wrapped object as a Double by parsing its toString with Double.parseDouble; null stays
 * null.
 */
package app.evaluator.values;

public class DoubleValue implements Comparable<DoubleValue>, EvaluatedValue {
    public Object value;

    public DoubleValue(Object value) {
        this.value = value;
    }

    /**
     * A parse failure or null on either side makes this return -1. For example, "3" against "2.5"
     * gives 1, while "abc" against anything gives -1.
     */
    @Override
    public int compareTo(DoubleValue value) {
        Double newVal;
        try {
            newVal = cast();
            Double val = value.getValue();
            return newVal == null ? -1 : newVal.compareTo(val);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public Double getValue() {
        return cast();
    }

    @Override
    public Double cast() {
        if (value == null) {
            return null;
        }
        return Double.parseDouble(value.toString());
    }
}
