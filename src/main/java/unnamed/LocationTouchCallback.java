package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A swipe either way removes a favourite or recent row of the older location list; the current
 * location and search results do not swipe.
 */
public class LocationTouchCallback extends ItemTouchHelper.SimpleCallback {

  private final LocationsAdapter adapter;

  public LocationTouchCallback(LocationsAdapter adapter) {
    super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    this.adapter = adapter;
  }

  @Override
  public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    return adapter.isRemovable(viewHolder.getBindingAdapterPosition())
        ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
      RecyclerView.ViewHolder target) {
    return false;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    adapter.removeLocation(viewHolder.getBindingAdapterPosition());
  }
}
