/*
 * Runs one of two UI updates for a tablet river-level view holder. Kind 0 pushes daysInView into
 * the graph and redraws it along with the overlay; any other kind sets the loading view's
 * visibility to 8.
 */
package unnamed;

import au.com.alnelin.features.rainfall.tablet.ViewHolderRiverLevelTablet;

public final class TabletRiverLevelUpdate implements Runnable {
    public final int kind;
    public final ViewHolderRiverLevelTablet holder;

    public TabletRiverLevelUpdate(ViewHolderRiverLevelTablet viewHolderRiverLevelTablet, int i) {
        this.kind = i;
        this.holder = viewHolderRiverLevelTablet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.holder.binding.riverLevelGraph.setDaysInView(this.holder.daysInView);
                // dataChanged is read before taking the holder's lock, so the redraw uses the
                // value seen at that moment even if the value changes while waiting.
                boolean dataChanged = this.holder.dataChanged;
                synchronized (this.holder) {
                    this.holder.binding.graphOverlay.invalidate();
                    this.holder.binding.riverLevelGraph.redraw(dataChanged);
                }
                return;
            default:
                this.holder.binding.loadingView.setVisibility(8);
                return;
        }
    }
}
