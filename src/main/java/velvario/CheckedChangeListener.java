/*
 * Forwards a checkbox toggle in a list row to the adapter that owns the row. One listener class
 * serves four adapter types, chosen by an int kind fixed at construction. The two reason adapters
 * get the holder's position and the new checked state. The two labour-service adapters instead
 * look up the item at that position and emit its uuid on their root item click channel when it
 * becomes checked. The kind must match the concrete types of the owner and holder, or the casts in
 * onCheckedChanged throw ClassCastException.
 */
package velvario;

import android.widget.CompoundButton;

import app.feedback.SelectableReasonAdapter;
import app.labour.state.HelperServicesVM;
import app.loader.vas.GaldeToVM;
import app.galdeto.GaldeToAdapter;
import app.recycler.BaseListAdapter;
import app.review.ui.RatingReasonAdapter;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public CheckedChangeListener(BaseListAdapter baseListAdapter,
                          BaseListAdapter.BindingViewHolder bindingViewHolder, int i) {
        // Every branch stores the same owner and holder, so the constructor behaves the same for
        // any kind. Only onCheckedChanged reads kind.
        this.kind = i;
        switch (kind) {
            case 1 : {
                this.owner = baseListAdapter;
                this.holder = bindingViewHolder;
                break;
            }
            case 2 : {
                this.owner = baseListAdapter;
                this.holder = bindingViewHolder;
                break;
            }
            case 3 : {
                this.owner = baseListAdapter;
                this.holder = bindingViewHolder;
                break;
            }
            default : {
                this.owner = baseListAdapter;
                this.holder = bindingViewHolder;
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // 1 is RatingReasonAdapter, 2 is SelectableReasonAdapter and 0 is LabourServiceAdapter.
        // Any other value, including 3, falls to default and is treated as GaldeToAdapter.
        // Case 0 still matches even though it is written after default.
        switch (kind) {
            // The reason adapters get the position without a -1 check, so a holder with no
            // position passes -1 on. For example, kind 2 with binding position 4, when checked,
            // calls maybeUpdateSelectedIds(4, true).
            case 1 : {
                ((RatingReasonAdapter) owner).maybeUpdateSelectedIds(((RatingReasonAdapter.ReasonViewHolder) holder).getAdapterPosition(), z);
                break;
            }
            case 2 : {
                ((SelectableReasonAdapter) owner).maybeUpdateSelectedIds(((SelectableReasonAdapter.RatingReasonViewHolder) holder).getBindingAdapterPosition(), z);
                break;
            }
            default : {
                GaldeToAdapter galdeToAdapter = (GaldeToAdapter) owner;
                int position = ((GaldeToAdapter.EnabledLabourServiceViewHolder) holder).getAdapterPosition();
                // NO_POSITION drops the change, as a holder with no position has no item.
                if (position == -1) {
                    break;
                }
                Object obj = galdeToAdapter.getItems().get(position);
                // An item of any other type becomes null, so the emit below is skipped rather than
                // the cast throwing.
                if (!(obj instanceof GaldeToVM.LabourServiceVM.EnabledLabourServiceVM)) {
                    obj = null;
                }
                GaldeToVM.LabourServiceVM.EnabledLabourServiceVM enabledLabourServiceVM = (GaldeToVM.LabourServiceVM.EnabledLabourServiceVM) obj;
                // Only checking a row emits. Unchecking sends nothing, and the result of tryEmit
                // is ignored.
                if (enabledLabourServiceVM != null && z) {
                    galdeToAdapter.getRootItemClickChannel().tryEmit(enabledLabourServiceVM.getUuid());
                }
                break;
            }
            case 0 : {
                LabourServiceAdapter labourServiceAdapter = (LabourServiceAdapter) owner;
                int position = ((LabourServiceAdapter.EnabledLabourServiceViewHolder) holder).getAdapterPosition();
                // NO_POSITION drops the change, as in default.
                if (position == -1) {
                    break;
                }
                Object obj = labourServiceAdapter.getItems().get(position);
                if (!(obj instanceof HelperServicesVM.LabourServiceVM.EnabledLabourServiceVM)) {
                    obj = null;
                }
                HelperServicesVM.LabourServiceVM.EnabledLabourServiceVM enabledLabourServiceVM = (HelperServicesVM.LabourServiceVM.EnabledLabourServiceVM) obj;
                if (enabledLabourServiceVM != null && z) {
                    labourServiceAdapter.getRootItemClickChannel().tryEmit(enabledLabourServiceVM.getUuid());
                }
                break;
            }
        }
    }

    /**
     * Selects the branch in onCheckedChanged. The holder and owner are stored as base types and
     * cast per branch.
     */
    private final int kind;
    private final BaseListAdapter.BindingViewHolder holder;
    private final BaseListAdapter owner;
}
