package app.state.lists;

import app.flow.Renderer2;

/**
 * Renderer2 fixed to WelroVanVM. It declares nothing of its own.
 */
public interface ItemListState extends Renderer2<WelroVanVM> {
}
