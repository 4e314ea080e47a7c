/*
 * Routes touch events from many views to per-kind handlers, chosen by the kind tag stored with the
 * target. Some kinds act only on action 0 (down) or action 2 (move), for example removing an ad
 * view or sending analytics once. Others forward the event to a static handler of the target or to
 * its gesture detector. The return value decides whether the event is consumed: most kinds return
 * false, kind 2 always returns true, and kinds 3, 5, 7 and 10 depend on the action or on the
 * delegate.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import au.com.alnelin.common.TouchEventListener;
import au.com.alnelin.common.base.BasePresenter;
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment;
import au.com.alnelin.customweatheralert.ui.widgets.slider.OneThumbSliderView;
import au.com.alnelin.customweatheralert.ui.widgets.slider.RangeSliderView;
import au.com.alnelin.features.graphs.GraphsFragment;
import au.com.alnelin.features.graphs.ViewHolderNewGraphs;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.mapping.MappingFragmentBase;
import au.com.alnelin.features.uv.ViewHolderUvItem;
import au.com.alnelin.features.uv.tablet.ViewHolderUvItemFirst;
import au.com.alnelin.features.uv.tablet.ViewHolderUvItemLast;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDExpandedController;
import com.amazon.device.ads.DTBAdView;
import com.au.alnelin.Tracking;
import com.au.alnelin.enums.AnalyticsEvent;
import com.google.android.material.search.SearchView;
import com.vungle.ads.internal.NativeAdInternal;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

import java.util.Date;

public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    /**
     * target must be of the type that the given kind casts it to, or onTouch throws
     * ClassCastException.
     */
    public TouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = true;
        InputMethodManager inputMethodManager;
        View currentFocus;
        switch (this.kind) {
            case 0:
                ApsAdViewBase apsAdViewBase = (DTBAdView) this.target;
                int adViewInit = ApsAdViewImpl.t;
                // When the view's flag l is set, nothing is recorded. Otherwise a down event
                // stores the current time in c, and any action other than down or up leaves c as
                // it was.
                if (!apsAdViewBase.l) {
                    if (motionEvent != null) {
                        int action = motionEvent.getAction();
                        long time = new Date().getTime();
                        if (action != 0) {
                            if (action != 1) {
                                time = apsAdViewBase.c;
                            } else {
                                long sinceLastClick = time - apsAdViewBase.d;
                                long lastDown = apsAdViewBase.c;
                                // An up within 1000 ms of the time in d leaves c unchanged;
                                // otherwise c is reset to 0 after the check. Example: with d at
                                // 8000, a down at 10000 and an up at 10300, the gaps are 2300 and
                                // 300, so d becomes 10300 and c becomes 0.
                                if (sinceLastClick < 1000) {
                                    time = lastDown;
                                } else {
                                    // a quick tap counts as an ad click
                                    if (time - lastDown < 500) {
                                        apsAdViewBase.d = time;
                                        if (apsAdViewBase.getMraidHandler() != null) {
                                            // Only the handler's presence is checked here. A null
                                            // handler leads instead to APSAnalytics.b with FATAL
                                            // severity and the LOG event type.
                                            apsAdViewBase.getMraidHandler().getClass();
                                        } else {
                                            APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.LOG, "Null controller instance onAdClick callback", null);
                                        }
                                    }
                                    time = 0;
                                }
                            }
                        }
                        apsAdViewBase.c = time;
                    }
                }
                // Returning false leaves the event for the ad view itself.
                return false;
            case 1:
                Fragment fragment = (CustomWeatherAlertFragment) this.target;
                Object systemService = fragment.requireActivity().getSystemService("input_method");
                // getClass throws if the input method service is null.
                systemService.getClass();
                inputMethodManager = (InputMethodManager) systemService;
                currentFocus = fragment.requireActivity().getCurrentFocus();
                if (currentFocus != null) {
                    // The keyboard is hidden only when some view in the activity holds focus, and
                    // false lets the touch continue.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                return false;
            case 2:
                DTBAdMRAIDController dTBAdMRAIDController = (DTBAdMRAIDController) this.target;
                int controllerInit = DTBAdMRAIDController.p;
                if (motionEvent.getAction() == 0) {
                    // On a down event, the script string is passed to the controller's i. Then the
                    // touched view is removed from its parent, which must be a ViewGroup, and the
                    // controller's b field is cleared.
                    dTBAdMRAIDController.i("window.mraid.close();");
                    ((ViewGroup) view.getParent()).removeView(view);
                    dTBAdMRAIDController.b = null;
                }
                // Every event is consumed, not only the down.
                return true;
            case 3:
                DTBAdMRAIDExpandedController expandedController = (DTBAdMRAIDExpandedController) this.target;
                int expandedInit = DTBAdMRAIDExpandedController.r;
                if (motionEvent.getAction() == 0) {
                    // Only a down event calls f and is consumed; other actions pass through.
                    expandedController.f();
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                GraphsFragment graphsFragment = (GraphsFragment) this.target;
                if (motionEvent.getAction() == 0) {
                    // The counter and flag are static, so all graphs fragments share them. The tap
                    // event fires only on the down that finds the count at 1, and since the count
                    // then increases, this path does not fire it again.
                    if (GraphsFragment.advancedGraphTapCount == 1) {
                        BasePresenter.trackEvent(graphsFragment.getGraphsPresenter(), AnalyticsEvent.TAP_A_POINT_ON_ADVANCED_GRAPH);
                    }
                    GraphsFragment.advancedGraphTapCount++;
                }
                // The static flag limits the slide event to the first move seen.
                if (motionEvent.getAction() == 2 && !GraphsFragment.advancedGraphSlideTracked) {
                    BasePresenter.trackEvent(graphsFragment.getGraphsPresenter(), AnalyticsEvent.SLIDE_ON_ADVANCED_GRAPH);
                    GraphsFragment.advancedGraphSlideTracked = true;
                }
                return false;
            case 5:
                return MRAIDAdWidget.a((MRAIDAdWidget) this.target, view, motionEvent);
            case 6:
                MappingFragmentBase mappingFragment = (MappingFragment) this.target;
                int mappingInit = MappingFragment.v2;
                if (motionEvent.getAction() == 0) {
                    Tracking tracking = mappingFragment.getMappingPresenter().tracking;
                    if (tracking != null) {
                        // The event is sent on every down, and skipped when the presenter has no
                        // tracking instance.
                        Tracking.trackEvent(tracking, AnalyticsEvent.TAPPED_FORECAST_RADAR_GRAPH, null, null, null, 14);
                    }
                }
                return false;
            case 7:
                return NativeAdInternal.a((NativeAdInternal) this.target, view, motionEvent);
            case 8:
                // The slider handles the touch, but false is returned regardless.
                OneThumbSliderView.onSliderTouch((OneThumbSliderView) this.target, view, motionEvent);
                return false;
            case 9:
                RangeSliderView.onSliderTouch((RangeSliderView) this.target, view, motionEvent);
                return false;
            case 10:
                return SearchView.i((SearchView) this.target, view, motionEvent);
            case 11:
                ViewHolderNewGraphs graphs = (ViewHolderNewGraphs) this.target;
                int graphsInit = ViewHolderNewGraphs.touchCount;
                if (motionEvent.getAction() == 0) {
                    // Only the down that finds the static count at 0 reports a tap, and every down
                    // increments the count.
                    if (ViewHolderNewGraphs.touchCount == 0) {
                        TouchEventListener listener = graphs.touchEventListener;
                        if (listener != null) {
                            listener.onGraphTapped();
                        }
                    }
                    ViewHolderNewGraphs.touchCount++;
                }
                if (motionEvent.getAction() == 2 && !ViewHolderNewGraphs.slideTracked) {
                    TouchEventListener listener = graphs.touchEventListener;
                    if (listener != null) {
                        listener.onGraphSlid();
                        // The slide flag is set only when a listener exists, so with no listener,
                        // later moves keep checking.
                        ViewHolderNewGraphs.slideTracked = true;
                    }
                }
                if (motionEvent.getAction() == 2) {
                    // Every move shows the drag indicator; visibility 0 is View.VISIBLE.
                    graphs.binding.dragIndicator.setVisibility(0);
                }
                return false;
            case 12:
                ViewHolderUvItem item = (ViewHolderUvItem) this.target;
                if (motionEvent != null) {
                    // Events go to the gesture detector, a null event is ignored, and false is
                    // returned either way.
                    item.gestureDetector.onTouchEvent(motionEvent);
                } else {
                    int classInit = ViewHolderUvItem.k;
                }
                return false;
            case 13:
                ViewHolderUvItemFirst first = (ViewHolderUvItemFirst) this.target;
                if (motionEvent != null) {
                    first.gestureDetector.onTouchEvent(motionEvent);
                } else {
                    int classInit = ViewHolderUvItemFirst.k;
                }
                return false;
            // Any kind not matched above lands here and treats target as the last UV item holder.
            default:
                ViewHolderUvItemLast last = (ViewHolderUvItemLast) this.target;
                if (motionEvent != null) {
                    last.gestureDetector.onTouchEvent(motionEvent);
                } else {
                    int classInit = ViewHolderUvItemLast.k;
                }
                return false;
        }
    }

}
