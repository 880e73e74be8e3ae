/*
 * Firebase calls processRegistrar once per registrar. The returned list keeps the registrar's
 * components in their order and count, so none are dropped or added; named ones get an f_2 factory
 * built from the component, its name and 1.
 */
package app.firebase;

import F8.f_2;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class NamedComponentProcessor implements ComponentRegistrarProcessor {
    // Wraps the factory of every named component; unnamed components pass through unchanged.
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        // A new list is filled, so the registrar's own list is never changed.
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // withFactory returns a component carrying the new factory, and that component is
                // what gets added.
                component = component.withFactory(new f_2(component, name, 1));
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
