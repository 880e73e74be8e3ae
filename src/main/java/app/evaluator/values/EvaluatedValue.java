/*
 * Gives a wrapped value a typed reading; the implementations shown make getValue just return
 * cast().
 */
package app.evaluator.values;

public interface EvaluatedValue<T> {
    T getValue();

    T cast();
}
