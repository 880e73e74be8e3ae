/*
 * Renders IxroTroVM and exposes taps on connect and on back as separate Unit flows.
 */
package app.connect;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;

import kotlin.Unit;

public interface ConnectActions extends Renderer2<IxroTroVM> {
  @NotNull
  public Flow<Unit> didTapConnect();

  @NotNull
  public Flow<Unit> didTapBack();
}
