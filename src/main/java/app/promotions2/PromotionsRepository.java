package app.promotions2;

import continuation.Continuation2;

import app.promotions.model.Promotions;

import coroutineUtils.NoValue;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PromotionsRepository {
   /**
    * The cursor may be null while the filter must be non-null; results arrive as Promotions.
    */
   @Nullable
   Object getPromotions(@Nullable Integer cursor, @NotNull String filter, @NotNull Continuation2<? super Promotions> completion);

   @Nullable
   Object recordImpression(@NotNull List<String> impressions, @NotNull Continuation2<? super NoValue> completion);
}
