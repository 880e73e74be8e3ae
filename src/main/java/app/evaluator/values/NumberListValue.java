/*
 * Reads a wrapped object as numbers. A JSONArray becomes a list of doubles, a String yields null,
 * and any other value is parsed as one double from its toString.
 */
package app.evaluator.values;

import com.moengage.evaluator.InvalidFieldValueException;

import java.util.ArrayList;

import org.json.JSONArray;

import app.util5.JsonConverter;

public final class NumberListValue implements EvaluatedValue, Comparable<StringListValue> {

    public final Object value;

    public NumberListValue(Object value) {
        this.value = value;
    }

    @Override
    public Object cast() {
        // Even a numeric string such as "5" gives null here rather than being parsed.
        if (value instanceof String) {
            return null;
        }
        if (value instanceof JSONArray) {
            ArrayList<Double> list = new ArrayList<>();
            for (Object it : JsonConverter.jsonArrayToList((JSONArray) value)) {
                // Null elements are skipped, but any String element aborts the whole conversion,
                // so [1, null, 2] gives [1.0, 2.0] while [1, "2"] throws
                // InvalidFieldValueException.
                if (it == null) {
                    continue;
                } else if (it instanceof String) {
                    throw new InvalidFieldValueException("String values not allowed");
                }
                list.add(Double.parseDouble(it.toString()));
            }
            return list;
        }
        return Double.parseDouble(value.toString());
    }

    @Override
    public Object getValue() {
        return cast();
    }

    /**
     * Returns -1 whatever the argument, so this type never reports equal or greater.
     */
    @Override
    public int compareTo(StringListValue value) {
        return -1;
    }
}
