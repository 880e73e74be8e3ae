package app.evaluator.values;

/**
 * Passes caseSensitive false to StringValue and also keeps its own reference to the raw object.
 */
public final class LowerCaseObjectValue extends StringValue {
    public final Object value2;

    public LowerCaseObjectValue(Object value2) {
        super(value2, false);
        this.value2 = value2;
    }

    /**
     * Returns the raw object's toString lowercased; null stays null.
     */
    @Override
    public String cast() {
        return value2 == null ? null : value2.toString().toLowerCase();
    }
}
