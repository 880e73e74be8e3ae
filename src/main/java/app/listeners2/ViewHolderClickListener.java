/*
 * One listener class serves two click kinds on a StepperAdapter icon row, chosen by clickType. On
 * each click it reads the holder's position at that moment rather than at bind time. A position of
 * -1 drops the click. Otherwise the adapter's matching callback receives the index.
 */
package app.listeners2;

import android.view.View;

public final class ViewHolderClickListener implements View.OnClickListener {

    // 0 handles a call partner click, any other value a view lifecycle updates click
    public final int clickType;
    public final StepperAdapter.IconViewHolder viewHolder;
    public final StepperAdapter adapter;

    public ViewHolderClickListener(StepperAdapter.IconViewHolder iconViewHolder, StepperAdapter stepperAdapter, int i) {
        this.clickType = i;
        this.viewHolder = iconViewHolder;
        this.adapter = stepperAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                StepperAdapter stepperAdapter = this.adapter;
                StepperAdapter.IconViewHolder iconViewHolder = this.viewHolder;
                // -1 is RecyclerView's no-position value, seen when the holder is no longer bound,
                // for example during removal.
                int position = iconViewHolder.getBindingAdapterPosition();
                Integer valueOf = position == -1 ? null : Integer.valueOf(position);
                if (valueOf != null) {
                    stepperAdapter.getOnCallPartnerClick().invoke(Integer.valueOf(valueOf.intValue()));
                    return;

                }
                return;
            // Every clickType other than 0, such as 1, lands here.
            default:
                StepperAdapter stepperAdapter2 = this.adapter;
                StepperAdapter.IconViewHolder iconViewHolder2 = this.viewHolder;
                int position2 = iconViewHolder2.getBindingAdapterPosition();
                Integer valueOf2 = position2 == -1 ? null : Integer.valueOf(position2);
                if (valueOf2 != null) {
                    stepperAdapter2.getOnViewLordaNoClick().invoke(Integer.valueOf(valueOf2.intValue()));
                    return;

                }
                return;
        }
    }
}
