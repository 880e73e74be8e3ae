/*
 * Wraps an object as its toString text, lowercased when caseSensitive is false; null stays null.
 */
package app.evaluator.values;

public class StringValue implements Comparable<StringValue>, EvaluatedValue {
    public final boolean caseSensitive;
    public final Object value;

    public StringValue(Object value, boolean caseSensitive) {
        this.value = value;
        this.caseSensitive = caseSensitive;
    }

    @Override
    public String getValue() {
        return cast();
    }

    @Override
    public String cast() {
        if (value == null) {
            return null;
        }
        String valueString = value.toString();
        if (!caseSensitive) {
            valueString = valueString.toLowerCase();
        }
        return valueString;
    }

    /**
     * Compares the two cast strings lexicographically, and a null on this side returns -1. For
     * example, "B" with caseSensitive false against "a" compares "b" with "a" and gives 1.
     */
    @Override
    public int compareTo(StringValue value) {
        String v1 = cast();
        String v2 = value.getValue();
        return v1 == null ? -1 : v1.compareTo(v2);
    }
}
