package com.alvotia.internal;

public final class ReflectiveConstants {

    public final String firstValue;

    public final String secondValue;

    public final String thirdValue;

    public final String fourthValue;

    public final String fifthValue;

    public final String sixthValue;

    public final String seventhValue;

    public final String eighthValue;

    public final String ninthValue;

    public final String tenthValue;

    public final String eleventhValue;

    public ReflectiveConstants() {
        this.firstValue = lookupStaticString((String) LazyStrings.FIRST_REFLECTED_FIELD.getValue());
        this.secondValue = lookupStaticString((String) LazyStrings.SECOND_REFLECTED_FIELD.getValue());
        this.thirdValue = lookupStaticString((String) LazyStrings.THIRD_REFLECTED_FIELD.getValue());
        this.fourthValue = lookupStaticString((String) LazyStrings.FOURTH_REFLECTED_FIELD.getValue());
        this.fifthValue = lookupStaticString((String) LazyStrings.FIFTH_REFLECTED_FIELD.getValue());
        this.sixthValue = lookupStaticString((String) LazyStrings.SIXTH_REFLECTED_FIELD.getValue());
        this.seventhValue = lookupStaticString((String) LazyStrings.SEVENTH_REFLECTED_FIELD.getValue());
        this.eighthValue = lookupStaticString((String) LazyStrings.EIGHTH_REFLECTED_FIELD.getValue());
        this.ninthValue = lookupStaticString((String) LazyStrings.NINTH_REFLECTED_FIELD.getValue());
        this.tenthValue = lookupStaticString((String) LazyStrings.TENTH_REFLECTED_FIELD.getValue());
        this.eleventhValue = lookupStaticString((String) LazyStrings.ELEVENTH_REFLECTED_FIELD.getValue());
    }

    // Reads a static String field of the reflected class; null when it cannot be read
    public static String lookupStaticString(String key) {
        try {
            return (String) Class.forName((String) LazyStrings.REFLECTED_CLASS_NAME.getValue()).getField(key).get(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
