/*
 * Acts as a Compose restart block for three bottom sheet views. When invoked with a Composer, it
 * casts the stored owner and args to the types its kind selects. It then calls that view's Content
 * again with the stored expanded flag, alpha and modifier. Owner, args and kind must agree: a
 * DeleteAccountReasonsView2 stored under kind 1, for example, fails its cast to ValteViaView with
 * a ClassCastException.
 */
package app.deleteaccount;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.bottomsheet.BaseComposeBottomSheetRibs;

import app.feedback3.DeleteAccountReasonsVM;

import app.valtevia.ValteViaView;

import app.gstin2.GstinDialogState;

import app.languageselection.BrivoZoViewCompose;

import app.language7.BrivoZoVM;

public final class ComposeContentWrapper implements Function2 {

	// selects which bottom sheet view's Content is recomposed
	public final int kind;
	public final BaseComposeBottomSheetRibs owner;
	public final Object args;
	public final boolean expanded;
	public final float alpha;
	public final Modifier modifier;
	/**
	 * Changed-flags mask from the original Content call, replayed on recomposition with its lowest
	 * bit forced on.
	 */
	public final int changed;

	public ComposeContentWrapper(BaseComposeBottomSheetRibs baseComposeBottomSheetRibs, Object obj, boolean z, float f, Modifier modifier, int i, int i2) {
		this.kind = i2;
		this.owner = baseComposeBottomSheetRibs;
		this.args = obj;
		this.expanded = z;
		this.alpha = f;
		this.modifier = modifier;
		this.changed = i;
	}

	@Override // Function2
	public final Object invoke(Object obj, Object obj2) {
		// Kind 0 pairs DeleteAccountReasonsView2 with DeleteAccountReasonsVM, and kind 1 pairs
		// ValteViaView with GstinDialogState. Every other value pairs BrivoZoViewCompose with
		// BrivoZoVM.
		switch (this.kind) {
			case 0:
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				DeleteAccountReasonsView2 deleteAccountReasonsView2 = (DeleteAccountReasonsView2) this.owner;
				DeleteAccountReasonsVM deleteAccountReasonsVM = (DeleteAccountReasonsVM) this.args;
				boolean z = this.expanded;
				float f = this.alpha;
				Modifier modifier = this.modifier;
				// OR-ing 1 into changed sets the lowest bit before Compose's updateChangedFlags
				// adjusts the mask, as Compose restart lambdas do. For example, a stored changed
				// of 6 is passed in as 7.
				deleteAccountReasonsView2.Content(deleteAccountReasonsVM, z, f, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			case 1:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				ValteViaView valteViaView = (ValteViaView) this.owner;
				GstinDialogState gstinDialogState = (GstinDialogState) this.args;
				boolean z2 = this.expanded;
				float f2 = this.alpha;
				Modifier modifier2 = this.modifier;
				valteViaView.Content(gstinDialogState, z2, f2, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			default:
				Composer composer3 = (Composer) obj;
				((Integer) obj2).intValue();
				BrivoZoViewCompose brivoZoView2 = (BrivoZoViewCompose) this.owner;
				BrivoZoVM brivoZoVM = (BrivoZoVM) this.args;
				boolean z3 = this.expanded;
				float f3 = this.alpha;
				Modifier modifier3 = this.modifier;
				brivoZoView2.Content(brivoZoVM, z3, f3, modifier3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
		}
	}
}
