package app.promotions2;

import kotlin.coroutines.Continuation;

import app.promotions.model.Promotions;

import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PromotionsRepository {
   /**
    * The cursor may be null while the filter must be non-null; results arrive as Promotions.
    */
   @Nullable
   Object getPromotions(@Nullable Integer cursor, @NotNull String filter, @NotNull Continuation<? super Promotions> completion);

   @Nullable
   Object recordImpression(@NotNull List<String> impressions, @NotNull Continuation<? super Unit> completion);
}
