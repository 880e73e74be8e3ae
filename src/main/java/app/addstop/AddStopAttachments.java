package app.addstop;

import org.jetbrains.annotations.NotNull;

/**
 * Attaches and detaches the child screens of the add-stop flow. Each method is a Kotlin suspend
 * function: the caller supplies the Continuation, and the returned Object may be the
 * coroutine-suspended marker, so it must not be read as a result.
 */
public interface AddStopAttachments {
	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object attachZaldeRo(@NotNull app.addressselection.ZaldeRoParams params, @NotNull app.addressselection.DeepLinkListener listener, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object attachLocationDetails(@NotNull app.location.details.LocationDetailsParams params, @NotNull app.location.details.LocationDetailsListener listener, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object attachRalvoFenAlert(@NotNull app.sheet.RalvoFenAlertParams params, @NotNull app.location.contract.LocationScreenEvents listener, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object attachLordeRex(@NotNull alert.LordeRexParams params, @NotNull app.lorderex.LordeRexListener listener, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object attachDrareDexBottom(@NotNull app.teltetia.DrareDexBottomParams params, @NotNull app.teltetia.TelteTiaCallbacks listener, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	/**
	 * Detach methods take no arguments. Each pairs with the attach method of the same name and
	 * reverses it.
	 */
	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object detachZaldeRo(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object detachLocationDetails(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object detachRalvoFenAlert(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object detachLordeRex(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	@org.jetbrains.annotations.Nullable
	public abstract java.lang.Object detachDrareDexBottom(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

}
