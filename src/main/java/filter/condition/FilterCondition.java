/*
 * Holds one filter condition read from JSON: readFromJson fills the public fields with defaults
 * and operator-driven overrides, and FilterEvaluator reads them to validate and match values.
 * setValue reads operator, so operator must be assigned before setValue is called.
 */
package filter.condition;

import org.json.JSONException;
import org.json.JSONObject;

public final class FilterCondition {

    public String name;
    public String operator;
    public String dataType;

    public Object value;
    public Object value1;
    public boolean negate;
    public boolean caseSensitive;

    // datetime specific rules
    public String extractType;
    public String valueType;
    public String arrayFilterType;

    //This value tells whether the filter contains a dynamic value
    public boolean dynamicValue;


    public final Boolean isDynamicValue() {
        return dynamicValue;
    }

    public final String getName() {
        return name;
    }

    public final Boolean isNegate() {
        return negate;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * Keys name, operator and data_type are required, and getString throws JSONException when any
     * is absent; the rest fall back to defaults, so value and value1 stay null when missing.
     */
    public final void readFromJson(JSONObject attributeObject) throws JSONException {
        name = attributeObject.getString("name");
        operator = attributeObject.getString("operator");
        dataType = attributeObject.getString("data_type");
        extractType = attributeObject.optString("extract_type");
        valueType = attributeObject.optString("value_type", "absolute");
        // inTheNext always forces relative_future, whatever value_type the JSON gave.
        if (operator.equals("inTheNext")) {
            valueType = "relative_future";
        }
        caseSensitive = attributeObject.optBoolean("case_sensitive", false);
        negate = attributeObject.optBoolean("negate", false);
        // Must run after operator is assigned, since setValue reads it.
        setValue(attributeObject.opt("value"));
        value1 = attributeObject.opt("value1");

        // optString yields an empty string when the key is absent, which setArrayFilterType
        // ignores, leaving arrayFilterType null.
        setArrayFilterType(attributeObject.optString("array_filter_type"));

        dynamicValue = attributeObject.optBoolean("is_dynamic_value", false);
        if (attributeObject.has("dynamic_attribute_type")) {
            //noinspection unused
            String dynamicAttributeType = attributeObject.getString("dynamic_attribute_type");
        }
    }



    public final void setValue(Object value) {
        // the "today" operator ignores the given value and uses 0
        this.value = operator.equals("today") ? 0 : value;
    }

    public String getArrayFilterType() {
        return arrayFilterType;
    }

    /**
     * Only all_of and any_of are stored; any other input, including an empty string, leaves the
     * current value untouched.
     */
    public void setArrayFilterType(String arrayFilterType) {
        if (arrayFilterType.equals("all_of")) {
            this.arrayFilterType = "all_of";
        }
        if (arrayFilterType.equals("any_of")) {
            this.arrayFilterType = "any_of";
        }
    }
}
