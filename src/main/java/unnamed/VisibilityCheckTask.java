/*
 * Runs one pass of ad creative visibility tracking in mode 0, or in any other mode triggers a
 * pre-draw pass. Mode 0 reads the tracked view from the CreativeVisibilityTracker, then handles
 * each VisibilityChecker in turn. For each one it works out how much of the view is exposed and
 * judges whether that counts as visible under the checker's option. It then times how long the
 * view has stayed visible and reports a VisibilityTrackerResult to the tracker's listener. The
 * options keep state between passes: the first-visible time in e and the impression flag d.
 */
package unnamed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerOption;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult;
import org.prebid.mobile.rendering.models.ntv.NativeEventTracker;
import org.prebid.mobile.rendering.utils.exposure.ViewExposure;
import org.prebid.mobile.rendering.utils.exposure.ViewExposureChecker;
import org.prebid.mobile.rendering.utils.helpers.Dips;
import org.prebid.mobile.rendering.utils.helpers.VisibilityChecker;

public final class VisibilityCheckTask implements Runnable {

    public final int mode;
    public final CreativeVisibilityTracker tracker;

    public VisibilityCheckTask(CreativeVisibilityTracker creativeVisibilityTracker, int i) {
        this.mode = i;
        this.tracker = creativeVisibilityTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CreativeVisibilityTracker creativeVisibilityTracker = this.tracker;
        switch (this.mode) {
            case 0:
                ArrayList arrayList = creativeVisibilityTracker.d;
                boolean keepRunning = creativeVisibilityTracker.h;
                // j is set before any other work, so once a pass has started the default mode sees
                // it and skips its onPreDraw call.
                creativeVisibilityTracker.j = true;
                View view = (View) creativeVisibilityTracker.c.get();
                // When the view reference yields null, tracker.c() is called and the pass ends
                // with no results reported.
                if (view == null) {
                    creativeVisibilityTracker.c();
                    return;
                }
                // Goes on while some checker is not done yet, or when tracking keeps running
                int size = arrayList.size();
                int i = 0;
                while (true) {
                    // With no checkers the loop ends at once, so the pass goes on only when
                    // keepRunning (h) is set.
                    if (i >= size) {
                        if (!keepRunning) {
                            return;
                        }
                        break;
                    } else if (!((VisibilityChecker) arrayList.get(i)).a.d) {
                        break;
                    } else {
                        i++;
                    }
                }
                int size2 = arrayList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    VisibilityChecker visibilityChecker = (VisibilityChecker) arrayList.get(i2);
                    creativeVisibilityTracker.i = false;
                    ViewExposureChecker viewExposureChecker = visibilityChecker.b;
                    Rect rect = visibilityChecker.c;
                    VisibilityTrackerOption visibilityTrackerOption = visibilityChecker.a;
                    ArrayList list = viewExposureChecker.c;
                    // The checker is pointed at the current view and starts from zero exposure, an
                    // empty rect and no obstructions. That is what gets reported when the view is
                    // hidden, unfocused or fully transparent.
                    viewExposureChecker.a = new WeakReference(view);
                    ViewExposure viewExposure = new ViewExposure();
                    viewExposure.a = 0.0f;
                    viewExposure.b = new Rect();
                    viewExposure.c = null;
                    view.getDrawingRect(viewExposureChecker.b);
                    // list is emptied before d(view, parent) runs, so nothing from an earlier pass
                    // stays in it.
                    list.clear();
                    if (view.isShown() && view.hasWindowFocus() && view.getAlpha() != 0.0f) {
                        boolean visitParent = viewExposureChecker.d(view, (ViewGroup) view.getParent());
                        Rect rect2 = viewExposureChecker.b;
                        Rect rect3 = new Rect(rect2);
                        boolean collapseBox = false;
                        // An empty drawing rect skips clipping, which leaves collapseBox false and
                        // the exposure at zero.
                        if (!rect3.isEmpty()) {
                            ArrayList arrayList2 = new ArrayList();
                            ArrayList arrayList3 = new ArrayList();
                            arrayList2.add(viewExposureChecker.b);
                            Iterator it = list.iterator();
                            while (true) {
                                // Each entry of list is applied through c to the current pieces of
                                // the box, and the two lists are swapped so one step's output is
                                // the next step's input. If a step leaves no pieces, b becomes an
                                // empty rect and collapseBox stays false.
                                if (it.hasNext()) {
                                    ViewExposureChecker.c((Rect) it.next(), arrayList2, arrayList3, 0);
                                    arrayList2.clear();
                                    if (arrayList3.isEmpty()) {
                                        viewExposureChecker.b = new Rect();
                                        break;
                                    }
                                    ArrayList list2 = arrayList2;
                                    arrayList2 = arrayList3;
                                    arrayList3 = list2;
                                } else {
                                    // Once every entry has been applied, the remaining pieces are
                                    // merged into their bounding union, rect4.
                                    Rect rect4 = new Rect();
                                    for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                                        Rect rect5 = (Rect) arrayList2.get(i3);
                                        if (i3 == 0) {
                                            rect4 = rect5;
                                        } else {
                                            rect4.union(rect5);
                                        }
                                    }
                                    // When the union differs from the starting box, b shrinks to
                                    // it and list is compacted in place. Entries outside rect4 are
                                    // dropped, and entries partly inside are replaced by their
                                    // clipped part. Entries fully inside shift left by i4, the
                                    // count dropped so far. For example, with A outside, B inside
                                    // and C partly inside, A raises i4 to 1, B moves to slot 0,
                                    // C's clipped part goes to slot 1, and the trailing slot is
                                    // cleared.
                                    if (!rect3.equals(rect4)) {
                                        viewExposureChecker.b = rect4;
                                        int size3 = list.size();
                                        int i4 = 0;
                                        for (int i6 = 0; i6 < size3; i6++) {
                                            Rect rect6 = (Rect) list.get(i6);
                                            Rect rect7 = new Rect(rect4);
                                            if (rect7.intersect(rect6)) {
                                                if (!rect4.contains(rect6)) {
                                                    list.set(i6 - i4, rect7);
                                                } else if (i4 > 0) {
                                                    list.set(i6 - i4, rect6);
                                                }
                                            } else {
                                                i4++;
                                            }
                                        }
                                        // subList(size3 - i4, size3) removes exactly the i4 slots
                                        // left stale by the shifts.
                                        if (i4 > 0) {
                                            int i7 = size3 - i4;
                                            list.subList(i7, i4 + i7).clear();
                                        }
                                    }
                                    collapseBox = true;
                                    break;
                                }
                            }
                        }
                        LogUtil.e(2, "ViewExposureChecker", "exposure: visitParent " + visitParent + " collapseBox " + collapseBox);
                        // Exposure is computed only when d returned true and clipping ended with a
                        // non-empty box. Otherwise the zero exposure built above is reported.
                        if (visitParent && collapseBox) {
                            ArrayList obstructions;
                            if (list.isEmpty()) {
                                obstructions = new ArrayList();
                            } else {
                                // Takes the obstructing rects one by one in sorted order and cuts each from the rest
                                ArrayList remaining = new ArrayList(list);
                                ArrayList next = new ArrayList();
                                obstructions = new ArrayList();
                                // Each round re-sorts what remains, records the first rect and
                                // goes on with what c wrote into next. The loop stops when that
                                // list is empty. emptied is always empty and becomes the next
                                // output buffer.
                                CaseComparator comparator = new CaseComparator(24);
                                while (remaining.size() > 0) {
                                    Collections.sort(remaining, comparator);
                                    Rect first = (Rect) remaining.get(0);
                                    obstructions.add(first);
                                    ViewExposureChecker.c(first, remaining, next, 1);
                                    ArrayList emptied = new ArrayList(remaining);
                                    emptied.clear();
                                    remaining = next;
                                    next = emptied;
                                }
                            }
                            // The exposed fraction is the clipped box area minus the summed
                            // obstruction areas, divided by the view's full width times height. A
                            // 100 by 100 view with a 100 by 50 box and 1000 obstructed pixels
                            // gives (5000 - 1000) / 10000 = 0.4.
                            int size4 = view.getWidth() * view.getHeight();
                            float width = viewExposureChecker.b.width() * viewExposureChecker.b.height();
                            Iterator it2 = obstructions.iterator();
                            float f = 0.0f;
                            while (it2.hasNext()) {
                                Rect rect8 = (Rect) it2.next();
                                f += rect8.width() * rect8.height();
                            }
                            float f2 = size4;
                            float f3 = (width - f) / f2;
                            Rect rect9 = viewExposureChecker.b;
                            ViewExposure viewExposure2 = new ViewExposure();
                            viewExposure2.a = f3;
                            viewExposure2.b = rect9;
                            viewExposure2.c = obstructions;
                            viewExposure = viewExposure2;
                        }
                    }
                    LogUtil.e(2, "VisibilityChecker", viewExposure.toString());
                    NativeEventTracker.EventType eventType = visibilityTrackerOption.a;
                    int i8 = visibilityTrackerOption.c;
                    boolean visible = false;
                    // Impression and OMID events use a size test. The view must be shown and
                    // focused, with a visible global rect written into the checker's rect c. It
                    // must also have a parent and a grandparent and positive width and height.
                    // Finally, Dips.b of that rect's width times Dips.b of its height must reach
                    // the option's threshold c. Other event types compare the exposed fraction as
                    // a percentage, so 0.4 passes a threshold of 40 but not 50.
                    if (eventType.equals(NativeEventTracker.EventType.IMPRESSION) || eventType.equals(NativeEventTracker.EventType.OMID)) {
                        boolean hidden;
                        if (view.isShown() && view.hasWindowFocus()) {
                            hidden = !view.getGlobalVisibleRect(rect);
                        } else {
                            hidden = true;
                        }
                        if (hidden || view.getParent() == null || view.getParent().getParent() == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
                            visible = false;
                        } else if (Dips.b(view.getContext(), rect.width()) * Dips.b(view.getContext(), rect.height()) >= i8) {
                            visible = true;
                        }
                    } else if (viewExposure.a * 100.0f >= i8) {
                        visible = true;
                    }
                    boolean impressionReached;
                    if (visible) {
                        // Long.MIN_VALUE in e means not yet seen, and the first visible pass
                        // stamps it with uptimeMillis. This method does not reset it when the view
                        // turns invisible, so elapsed time counts from the first visible pass.
                        long j = Long.MIN_VALUE;
                        if (visibilityTrackerOption.e == Long.MIN_VALUE) {
                            visibilityTrackerOption.e = SystemClock.uptimeMillis();
                        }
                        long j2 = visibilityTrackerOption.e;
                        if (j2 != Long.MIN_VALUE) {
                            j = SystemClock.uptimeMillis() - j2;
                        }
                        // impressionReached is true at most once per option. When the elapsed time
                        // reaches b while d is still false, d is set, so later passes report
                        // false. With b of 1000 and a first sighting at 5000, it fires on a pass
                        // at 6000 or later.
                        impressionReached = j >= visibilityTrackerOption.b && !visibilityTrackerOption.d;
                        if (impressionReached) {
                            visibilityTrackerOption.d = true;
                        }
                    } else {
                        impressionReached = false;
                    }
                    VisibilityTrackerResult visibilityTrackerResult = new VisibilityTrackerResult(eventType, viewExposure, visible, impressionReached);
                    // Results are dropped when no listener g is set.
                    CreativeVisibilityTracker.VisibilityTrackerListener visibilityTrackerListener = creativeVisibilityTracker.g;
                    if (visibilityTrackerListener != null) {
                        visibilityTrackerListener.a(visibilityTrackerResult);
                    }
                }
                // The check from before the pass runs again, now that this pass may have set d.
                // tracker.a() is called while any checker lacks an impression or keepRunning is
                // set, and otherwise the pass returns without it.
                int size5 = arrayList.size();
                int i9 = 0;
                while (true) {
                    if (i9 >= size5) {
                        if (!keepRunning) {
                            return;
                        }
                        break;
                    } else if (!((VisibilityChecker) arrayList.get(i9)).a.d) {
                        break;
                    } else {
                        i9++;
                    }
                }
                creativeVisibilityTracker.a();
                return;
            default:
                // This mode calls onPreDraw on the tracker's a only while j is false, which is
                // before mode 0 has started a pass.
                if (!creativeVisibilityTracker.j) {
                    creativeVisibilityTracker.a.onPreDraw();
                    return;
                }
                return;
        }
    }
}
