/*
 * View contract that renders BillInfoVM through Renderer2. It exposes three tap events as flows of
 * Unit.
 */
package app.billinfo.vm;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface GoldPromoView extends Renderer2<BillInfoVM> {

  @NotNull
  Flow<Unit> didTapPorterGoldPromo();

  @NotNull
  Flow<Unit> didTapStrip();

  @NotNull
  Flow<Unit> didTapViewDetails();

}
