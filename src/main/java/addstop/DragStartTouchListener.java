/*
 * Links one row's view holder to its adapter so that a press can reach the adapter's touch helper,
 * item list and tap flow.
 */
package addstop;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

// Starts dragging the row on press and reports the pressed item's id.
public final class DragStartTouchListener implements View.OnTouchListener {
   public final LocationListAdapter.LocationViewHolder viewHolder;
   public final LocationListAdapter adapter;

   public DragStartTouchListener(LocationListAdapter.LocationViewHolder viewHolder, LocationListAdapter adapter) {
      this.viewHolder = viewHolder;
      this.adapter = adapter;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         // NO_POSITION means the holder has no current row; the press is consumed and nothing
         // runs, which keeps -1 out of the list lookup.
         if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return true;
         }

         ItemTouchHelper helper = adapter.itemTouchHelper;
         // With no helper set, no drag starts, but the uuid is still emitted.
         if (helper != null) {
            helper.startDrag(viewHolder);
         }

         adapter.dragHandleTapFlow.tryEmit(adapter.getItems().get(viewHolder.getAdapterPosition()).getUuid());
      }

      // Returning false leaves every event to the view's other handlers.
      return false;
   }
}
