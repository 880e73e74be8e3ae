/*
 * SinkHandle that converts between a List and its String form through two function objects, each
 * built with a reference to this converter. toString delegates to a JsonArrayWrapper and toList
 * delegates to a StringToListFunction.
 */
package com.alvotia.internal;

import java.util.List;

public final class ListStringConverter implements SinkHandle {
    public final String name;
    public final JsonArrayWrapper toStringFunction;
    public final StringToListFunction toListFunction;

    public ListStringConverter(final String name) {
        this.name = name;
        this.toStringFunction = new JsonArrayWrapper(this);
        this.toListFunction = new StringToListFunction(this);
    }

    @Override // SinkHandle
    public final String toString(final Object input) {
        List list = (List) input;
        return (String) this.toStringFunction.invoke(list);
    }

    @Override // SinkHandle
    public final Object toList(final String input) {
        return (List) this.toListFunction.invoke(input);
    }
}
