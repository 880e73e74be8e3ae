/*
 * Generic one-method view contract: render receives a view model of type VM.
 */
package app.flow;

public interface Renderer2<VM> {
    void render(VM vm);
}
