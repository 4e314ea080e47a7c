/*
 * Background task that loads one radar map's overlay bitmaps from local files and matches them in
 * time to the selected region's overlays. It clears and refills the loader's per-type caches,
 * keyed by map type id: bitmaps from getLegendCache, bounds from getTileCache and flags from
 * getLayerTitles. On success it schedules a StartTaskConsumer on the main thread and returns the
 * type id. On a missing region or cancellation it returns -1 and hands control back to the
 * loader's queue.
 */
package au.com.alnelin.features.mapping;

import android.graphics.Bitmap;

import au.com.alnelin.R;
import au.com.alnelin.common.DisposeBagKtKt;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.utils.DateUtils;
import au.com.alnelin.databinding.FragmentMappingBinding;
import au.com.alnelin.features.mapping.model.ExtendedMap;
import au.com.alnelin.features.mapping.model.ExtendedOverlay;

import com.glidebitmappool.GlideBitmapFactory;
import com.alnelin.api.models.maps.Map;
import com.alnelin.api.models.maps.Overlay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

import timber.log.Timber;

public final class RadarBitmapLoadTask implements Callable {
    public final ExtendedMap extendedMap;
    public final MappingFragmentBitmapLoader loader;

    public RadarBitmapLoadTask(MappingFragmentBitmapLoader mappingFragmentBitmapLoader, ExtendedMap extendedMap2) {
        this.loader = mappingFragmentBitmapLoader;
        this.extendedMap = extendedMap2;
    }

    @Override
    public Integer call() {
        int typeId;
        HashMap titles = this.loader.getLayerTitles();
        HashMap timeCoordinateMap = this.loader.getTileCache();
        HashMap bitmapMaps = this.loader.getLegendCache();
        LinkedHashMap results = this.loader.getCachedResults();
        Map map = this.extendedMap.getMap();
        ExtendedOverlay[] extendedOverlays = this.extendedMap.getExtendedOverlays();
        File overlaysDirectory = this.loader.getFilesDir();
        int interval = map.getInterval();
        int region = this.loader.getSelectedRegion();
        // A national selection is treated as local when the map itself has the local type id.
        if (region == this.loader.getREGION_NATIONAL() && map.getTypeId() == this.loader.getREGION_LOCAL()) {
            region = this.loader.getREGION_LOCAL();
        }
        // Without cached results for the region there is nothing to match against, so the task
        // ends with -1 before any cache is touched.
        if (!results.containsKey(region)) {
            typeId = -1;
        } else {
            LinkedHashMap bitmaps = (LinkedHashMap) bitmapMaps.get(Integer.valueOf(map.getTypeId()));
            // Old bitmaps for this type are recycled before the map is emptied, freeing their
            // pixel memory; a failure while recycling is only logged.
            if (bitmaps != null) {
                try {
                    Iterable values = bitmaps.values();
                    for (Object element : values) {
                        ((Bitmap) element).recycle();
                    }
                    bitmaps.clear();
                } catch (Exception e) {
                    Timber.e(e);
                }
            } else {
                bitmaps = new LinkedHashMap();
            }
            // The bounds and title maps are created and registered on first use, or emptied for
            // reuse, so each run starts with empty entries for this type id.
            java.util.Map overlayDateTimeMap = (LinkedHashMap) timeCoordinateMap.get(Integer.valueOf(map.getTypeId()));
            if (overlayDateTimeMap == null) {
                overlayDateTimeMap = new LinkedHashMap();
                timeCoordinateMap.put(Integer.valueOf(map.getTypeId()), overlayDateTimeMap);
            } else {
                overlayDateTimeMap.clear();
            }
            java.util.Map titleMap = (LinkedHashMap) titles.get(Integer.valueOf(map.getTypeId()));
            if (titleMap == null) {
                titleMap = new LinkedHashMap();
                titles.put(Integer.valueOf(map.getTypeId()), titleMap);
            } else {
                titleMap.clear();
            }
            DataFacade dataFacade = DataFacade.instance;
            String lowerCase = dataFacade.defaults.getCountryCode().toLowerCase(Locale.getDefault());
            // Files are read from the files directory under ww_overlay_files, then the lower-case
            // country code, then the type id; for example, type id 7 with country code AB gives
            // .../ww_overlay_files/ab/7.
            String path = "/ww_overlay_files/" + lowerCase + '/' + map.getTypeId();
            File file = new File(overlaysDirectory.toString(), path);
            // When region 1 is selected and the unit text's toggle tag reads "national" in any
            // case, region 3 supplies the reference overlays; a non-String tag counts as absent.
            if (this.loader.getSelectedRegion() == 1) {
                FragmentMappingBinding binding = this.loader.getBinding();
                Object tag = binding.unitText.getTag(R.id.toggleTextView);
                if (!(tag instanceof String)) {
                    tag = null;
                }
                String toggleTag = (String) tag;
                if (toggleTag != null && toggleTag.equalsIgnoreCase("national")) {
                    region = 3;
                }
            }
            TimeZone resolvedTimeZone = dataFacade.resolveTimeZone();
            Object regionMap = results.get(Integer.valueOf(region));
            // A missing entry yields no reference overlays and marks the run cancelled, so the
            // result becomes -1.
            ExtendedOverlay[] extendedOverlaysForCompare = regionMap == null ? new ExtendedOverlay[0] : ((ExtendedMap) regionMap).getExtendedOverlays();
            boolean cancelled = regionMap == null;
            outer:
            for (ExtendedOverlay overlay : extendedOverlaysForCompare) {
                Overlay firstOverlay = overlay.getOverlay();
                // The region entry is looked up again on each pass; its absence, like the map's
                // cancel flag, stops all loading and marks the run cancelled.
                if (this.extendedMap.isBitmapLoadingCancel() || results.get(Integer.valueOf(region)) == null) {
                    cancelled = true;
                    break;
                }
                String firstOverlayDateTime = firstOverlay.getDateTime();
                Object currentRegionMap = results.get(Integer.valueOf(region));
                int secondInterval = ((ExtendedMap) currentRegionMap).getMap().getInterval();
                for (ExtendedOverlay overlay2 : extendedOverlays) {
                    Overlay secondOverlay = overlay2.getOverlay();
                    boolean isForecastRegional = overlay2.isForecastRegionalRadar();
                    if (this.extendedMap.isBitmapLoadingCancel()) {
                        cancelled = true;
                        break outer;
                    }
                    String secondOverlayDateTime = secondOverlay.getDateTime();
                    DateTime firstOverlayTime = DateUtils.INSTANCE.parseUtcToDateTime(firstOverlayDateTime, resolvedTimeZone);
                    long firstOverlayStartTime = firstOverlayTime.toDate().getTime();
                    if (secondInterval != 0) {
                        firstOverlayTime = firstOverlayTime.plusMinutes(secondInterval);
                    }
                    long firstOverlayEndTime = firstOverlayTime.toDate().getTime();
                    DateTime secondOverlayTime = DateUtils.INSTANCE.parseUtcToDateTime(secondOverlayDateTime, resolvedTimeZone);
                    long secondOverlayStartTime = secondOverlayTime.toDate().getTime();
                    if (interval != 0) {
                        secondOverlayTime = secondOverlayTime.plusMinutes(interval);
                    }
                    // Ranges that share an end point count as overlapping. For example, a
                    // reference at 10:00 with interval 10 spans 10:00 to 10:10, and a candidate at
                    // 10:05 with interval 5 spans 10:05 to 10:10. The later start, 10:05, is not
                    // past the earlier end, 10:10, so the candidate loads. A candidate at 10:15
                    // starts after 10:10 and is skipped.
                    long secondOverlayEndTime = secondOverlayTime.toDate().getTime();
                    // Skip overlays whose time ranges do not overlap or that are already loaded
                    if (Math.max(firstOverlayStartTime, secondOverlayStartTime) > Math.min(firstOverlayEndTime, secondOverlayEndTime) || bitmaps.containsKey(secondOverlayDateTime)) {
                        continue;
                    }
                    try {
                        // The forecast flag is recorded under the candidate's date-time even if
                        // decoding fails, while the bitmap and this map's bounds go under the
                        // reference overlay's date-time.
                        titleMap.put(secondOverlayDateTime, Boolean.valueOf(isForecastRegional));
                        Bitmap bitmap = GlideBitmapFactory.decodeFile(file.toString() + '/' + secondOverlay.getName());
                        if (bitmap != null) {
                            bitmaps.put(firstOverlayDateTime, bitmap);
                            overlayDateTimeMap.put(firstOverlayDateTime, map.getBounds());
                        }
                    } catch (Exception ex) {
                        // A decode failure is logged under the loader's tag and still counts as
                        // the match for this reference overlay.
                        Timber.tag(this.loader.getLogTag()).e("BitmapLoader : %s", ex.getLocalizedMessage());
                    }
                    // Only the first matching overlay is loaded for each reference overlay
                    break;
                }
            }
            // Only an uncancelled run stores the bitmap map under the type id; an empty reference
            // list also counts as complete and returns the type id with no bitmaps.
            if (cancelled) {
                typeId = -1;
            } else {
                bitmapMaps.put(Integer.valueOf(map.getTypeId()), bitmaps);
                typeId = map.getTypeId();
            }
        }
        if (typeId != -1) {
            // Both subscribeOn and observeOn use the main thread, so StartTaskConsumer runs there;
            // the subscription is added to the loader's dispose bag.
            DisposeBagKtKt.addTo(Observable.just(typeId)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StartTaskConsumer<Integer>(this.loader, typeId)), this.loader.getDisposeBag());
        } else {
            // Clearing the running flag and the pending entry before processNextMap lets the queue
            // move past a map that produced nothing.
            this.loader.setTaskRunning(false);
            this.loader.getPendingMaps().remove(Integer.valueOf(map.getTypeId()));
            this.loader.processNextMap();
        }
        return Integer.valueOf(typeId);
    }
}
