/*
 * Reads a wrapped object as text or a list of text, lowercasing each string when caseSensitive is
 * false. A String comes back as one string and a JSONArray as a list of its String elements. Null
 * or any other type gives null.
 */
package app.evaluator.values;

import java.util.ArrayList;

import org.json.JSONArray;

import app.util5.JsonConverter;

public final class StringListValue implements EvaluatedValue, Comparable<StringListValue> {
    public final boolean caseSensitive;

    public final Object value;

    public StringListValue(Object value, boolean caseSensitive) {
        this.value = value;
        this.caseSensitive = caseSensitive;
    }

    @Override
    public Object cast() {
        String element;
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            element = value.toString();
            if (!caseSensitive) {
                element = element.toLowerCase();
            }
            return element;
        }
        if (value instanceof JSONArray) {
            ArrayList<String> list = new ArrayList<>();
            for (Object it : JsonConverter.jsonArrayToList((JSONArray) value)) {
                // Non-string elements, numbers included, are dropped without error, so ["A", 1,
                // "b"] with caseSensitive false gives ["a", "b"].
                if (it != null && (it instanceof String)) {
                    element = it.toString();
                    if (!caseSensitive) {
                        element = element.toLowerCase();
                    }
                    list.add(element);
                }
            }
            return list;
        }
        return null;
    }

    @Override
    public Object getValue() {
        return cast();
    }

    /**
     * Always -1, whatever the argument, so ordering never treats two of these as equal.
     */
    @Override
    public int compareTo(StringListValue value) {
        return -1;
    }
}
