/*
 * Runnable for one step of building map bitmaps. It logs the step, moves the fragment's progress
 * bar to offset plus index, and asks the Google map for a snapshot. The snapshot goes to a
 * MapSnapshotCallback that carries the fragment, the index, the list size and the indexed date. If
 * the map is null, the progress bar still moves but no snapshot is requested.
 */
package unnamed;

import au.com.alnelin.databinding.FragmentMappingBinding;
import au.com.alnelin.features.mapping.MappingFragment;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

import kotlin.collections.IndexedValue;

import timber.log.Timber;

public final class MapSnapshotTask implements Runnable {
    public final MappingFragment fragment;
    public final int index;
    public final List points;
    public final int offset;
    public final String date;

    public MapSnapshotTask(MappingFragment fragment, int index, List points, int offset, String date) {
        this.fragment = fragment;
        this.index = index;
        this.points = points;
        this.offset = offset;
        this.date = date;
    }

    @Override
    public final void run() {
        Object[] logArgs = new Object[3];
        int size = this.points.size();
        // Position across all batches: offset 10 and index 3 give 13. The same value sets the
        // progress bar and becomes the IndexedValue index.
        int position = offset + index;
        IndexedValue indexedDate = new IndexedValue<>(position, date);
        logArgs[0] = index;
        logArgs[1] = size;
        logArgs[2] = indexedDate;
        Timber.tag(fragment.getLogTag()).d("createGoogleMapBitmap() index = %s size = %s date = %s", logArgs);
        FragmentMappingBinding binding = fragment.binding;
        binding.progressBar.setProgress(position);
        GoogleMap googleMap = fragment.getGoogleMap();
        if (googleMap != null) {
            googleMap.snapshot(new MapSnapshotCallback(fragment, index, size, indexedDate));
        }
    }
}
