/*
 * Builds two dotted names that share a prefix and a caller-given middle part but end in different
 * suffixes.
 */
package com.alvotia.internal;

public final class ClassNameBuilder {
    public static final String prefix = (String) LazyStrings.classPrefix.getValue();
    public static final String suffixOne = (String) LazyStrings.classSuffixOne.getValue();
    public static final String suffixTwo = (String) LazyStrings.classSuffixTwo.getValue();
    public final String firstName;
    public final String secondName;

    /**
     * For an argument x, firstName is prefix.x.suffixOne and secondName is prefix.x.suffixTwo; the
     * three static parts are read from LazyStrings once, when the class loads.
     */
    public ClassNameBuilder(final String str) {
        final StringBuilder sb = new StringBuilder();
        sb.append(ClassNameBuilder.prefix);
        sb.append('.');
        sb.append(str);
        sb.append('.');
        sb.append(ClassNameBuilder.suffixOne);
        this.firstName = sb.toString();
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(ClassNameBuilder.prefix);
        sb2.append('.');
        sb2.append(str);
        sb2.append('.');
        sb2.append(ClassNameBuilder.suffixTwo);
        this.secondName = sb2.toString();
    }
}
