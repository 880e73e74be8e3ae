package com.alvotia.internal;

public final class CodedValueFive extends CodedValue {

    public static final CodedValueFive INSTANCE = new CodedValueFive();

    public CodedValueFive() {
        super(5);
    }
}
