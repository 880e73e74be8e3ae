/*
 * Resolves a method from an interface, name and descriptor through a lookup, delegating the whole
 * resolution to one external helper call.
 */
package app.checkout4;

import reflect.JsonAdapter;
import reflect.Lookup;

public abstract class ReflectionLookup {

    public static JsonAdapter resolveMethod(Lookup lkp, Class iface, String name, String desc) {
        return org.openjdk.renmeto.javac.jvm.a_2.h(lkp, iface, name, desc);
    }
}
