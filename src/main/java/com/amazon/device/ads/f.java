/*
 * Runs one of three deferred tasks, chosen by the type code passed to the constructor together
 * with a target and an argument. Type 0 expands an MRAID banner in one of two ways: it starts
 * DTBAdActivity with the expanded URL, or it lifts the ad view onto the window's root view and
 * animates it to a larger size. Type 1 runs a JavaScript string in an MRAID controller's WebView.
 * Any other type finishes an ad request: it calls the request's success or failure callback, may
 * run a package check, and then sends a bid performance event.
 */
package com.amazon.device.ads;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.amazon.aps.ads.ApsAdFormatUtils;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.ApsMetrics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.aps.shared.metrics.ApsMetricsPerfEventModelBuilder;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfAaxBidEvent;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfModel;
import com.amazon.aps.shared.metrics.model.ApsMetricsResult;
import com.jalsalin.fuseappsdk.utils.AdExtKt$loadAmazonRequest$2$2;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;

public final class f implements Runnable {
    /**
     * Type code that selects the branch in run: 0, 1, or any other value for the ad request
     * branch.
     */
    public final int a;
    /**
     * The object the task acts on, cast in run to the controller or request that the type calls
     * for.
     */
    public final Object b;
    /**
     * Extra input for the task: the expand parameter map, the script string or the DtbMetrics,
     * depending on the type.
     */
    public final Object c;

    /**
     * Stores the values unchanged; nothing checks that target and argument fit the type, so a
     * mismatch only shows as a ClassCastException when run executes.
     */
    public f(int type, Object target, Object argument) {
        this.a = type;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        int type = this.a;
        switch (type) {
            case 0: {
                // MRAID expand of a banner
                DTBAdMRAIDBannerController controller = (DTBAdMRAIDBannerController) this.b;
                HashMap params = (HashMap) this.c;
                // A non-null url entry selects the two-part expand; without it the existing ad
                // view is expanded where it is.
                if ((String) params.get("url") != null) {
                    // two part expand: the expanded content opens in its own activity
                    String url = (String) params.get("url");
                    // The activity is resolved from the controller's ad view and serves both as
                    // the intent's context and as the caller of startActivity.
                    Activity activity = DTBAdUtil.b(controller.o);
                    Intent intent = new Intent(activity, DTBAdActivity.class);
                    if (url != null) {
                        intent.putExtra("url", url);
                    }

                    // State, index and the two-part flag are always set, while orientation is
                    // forwarded only when the parameters carry one.
                    intent.putExtra("ad_state", "expanded");
                    intent.putExtra("cntrl_index", 0);
                    intent.putExtra("two_part_expand", true);
                    if (params.get("orientation") != null) {
                        intent.putExtra("orientation", (Serializable) params.get("orientation"));
                    }

                    activity.startActivity(intent);
                    controller.g("expand");
                    controller.K(MraidStateType.EXPANDED);
                    // The static list holds only a weak reference, so this registration does not
                    // keep the controller from being garbage collected.
                    DTBAdMRAIDBannerController.A.add(new WeakReference(controller));
                } else {
                    // one part expand: the ad view is moved onto the root view and animated
                    View adView = controller.o;
                    // With no ad view this branch does nothing at all, not even an error report.
                    if (adView != null) {
                        adView.getX();
                        controller.o.getY();
                        ViewGroup rootView = DTBAdUtil.c(controller.o);
                        // Without a root view the ad stays in place and the else branch below
                        // passes the missing-root-view message to controller.n.
                        if (rootView != null) {
                            int[] adLocation = new int[2];
                            controller.o.getLocationInWindow(adLocation);
                            // Parent and layout params are saved on the controller before
                            // removeView, because once the view is detached its parent can no
                            // longer be read from it.
                            controller.q = (ViewGroup) controller.o.getParent();
                            controller.x = controller.o.getLayoutParams();
                            // setIgnoreDetachment is called before removeView so it is already in
                            // effect when the view leaves its parent.
                            controller.o.setIgnoreDetachment();
                            controller.q.removeView(controller.o);
                            int[] rootLocation = new int[2];
                            rootView.getLocationInWindow(rootLocation);
                            int height = rootView.getHeight();
                            int width = rootView.getWidth();
                            // The start point is the ad's offset from the root view's corner. For
                            // example, an ad at window position (40, 300) inside a root at (0, 80)
                            // starts at (40, 220) with its current size.
                            controller.y = new DTBAdMRAIDBannerController.AnimationPoint(adLocation[0] - rootLocation[0],
                                    adLocation[1] - rootLocation[1], controller.o.getWidth(), controller.o.getHeight());
                            int expandedWidth;
                            boolean useCustomClose;
                            // Sizes default to the root view's width and height. A position map
                            // can override either one with a positive value passed through
                            // DTBAdUtil.h, while zero or negative values keep the default, and
                            // useCustomClose stays false unless the map sets it.
                            if (params.containsKey("position") && params.get("position") instanceof Map) {
                                Map position = (Map) params.get("position");
                                int requestedWidth;
                                if (position.containsKey("width") && (requestedWidth = (Integer) position.get("width")) > 0) {
                                    expandedWidth = DTBAdUtil.h(requestedWidth);
                                } else {
                                    expandedWidth = width;
                                }

                                if (position.containsKey("height")) {
                                    int requestedHeight = (Integer) position.get("height");
                                    if (requestedHeight > 0) {
                                        height = DTBAdUtil.h(requestedHeight);
                                    }
                                }

                                if (position.containsKey("useCustomClose")) {
                                    useCustomClose = ((Boolean) position.get("useCustomClose")).booleanValue();
                                } else {
                                    useCustomClose = false;
                                }
                            } else {
                                useCustomClose = false;
                                expandedWidth = width;
                            }

                            // A transparent background view filling the root (-1 for both sizes)
                            // is added and raised to the front, so the ad placed inside it sits
                            // above the root's other children.
                            DTBAdMRAIDBannerController.BackgroundView background = new DTBAdMRAIDBannerController.BackgroundView(controller.o.getContext());
                            background.setOrientation(1);
                            controller.r = background;
                            background.setBackgroundColor(0);
                            rootView.addView(background, -1, -1);
                            // The ad keeps its current size and is placed at the start point both
                            // through margins and through setX and setY, so it appears where it
                            // was before it was detached.
                            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(controller.o.getWidth(),
                                    controller.o.getHeight());
                            DTBAdMRAIDBannerController.AnimationPoint start = controller.y;
                            layoutParams.leftMargin = start.a;
                            layoutParams.topMargin = start.b;
                            rootView.bringChildToFront(background);
                            background.addView(controller.o, layoutParams);
                            controller.o.setX(controller.y.a);
                            controller.o.setY(controller.y.b);
                            // The target point is the root view's top-left corner with the
                            // expanded size.
                            controller.z = new DTBAdMRAIDBannerController.AnimationPoint(0, 0, expandedWidth, height);
                            // The expanded size is converted with DTBAdUtil.g and passed to
                            // controller.J, with the ad's current screen position, only when
                            // controller.a is set.
                            float expandedWidthDp = DTBAdUtil.g(expandedWidth);
                            float expandedHeightDp = DTBAdUtil.g(height);
                            if (controller.a) {
                                int[] screenLocation = new int[2];
                                controller.o.getLocationOnScreen(screenLocation);
                                controller.J(expandedWidthDp, expandedHeightDp, screenLocation[0], screenLocation[1]);
                            }

                            // ObjectAnimator drives the controller's animationProgress property
                            // from 0 to 1 over 500 ms through its setter. The listener receives
                            // the root width, not expandedWidth, together with the useCustomClose
                            // flag.
                            controller.s = ObjectAnimator.ofFloat(controller, "animationProgress", new float[]{0.0F, 1.0F});
                            controller.s.addUpdateListener(new d(controller, width, useCustomClose));
                            controller.s.setDuration(500L);
                            controller.s.start();
                        } else {
                            controller.n("expand", "rootview doesn't exist in one part expand");
                            controller.g("expand");
                        }
                    }
                }
                return;
            }
            case 1: {
                // When the WebView is null the script is dropped silently; otherwise the result
                // callback is built with the same script.
                DTBAdMRAIDController controller = (DTBAdMRAIDController) this.b;
                String script = (String) this.c;
                WebView webView = controller.o;
                if (webView != null) {
                    webView.evaluateJavascript(script, new DTBAdMRAIDController$1(script));
                }
                return;
            }
            default: {
                // delivers the ad request result to the callback and reports the bid metrics
                DTBAdRequest request = (DTBAdRequest) this.b;
                DtbMetrics metrics = (DtbMetrics) this.c;
                // The time is taken before any callback runs, so the bid event below records when
                // delivery started, not when the callbacks finished.
                long currentTimeMillis = System.currentTimeMillis();
                AdExtKt$loadAmazonRequest$2$2 callback = request.e;
                String responseId = null;
                if (callback != null) {
                    // Only a non-null error object carrying NO_ERROR counts as success.
                    if (request.g != null && request.g.a == AdError.ErrorCode.NO_ERROR) {
                        StringBuilder message = new StringBuilder("Invoking onSuccess() callback for pricepoints: [");
                        DTBAdResponse response = request.c;
                        String pricePoints;
                        try {
                            // The logged price points come from the first size key in the map's
                            // iteration order. An empty map logs null, and an
                            // IllegalArgumentException from response.a is reported to analytics
                            // and also logs null, so a failed lookup never blocks onSuccess.
                            if (response.e.size() != 0) {
                                pricePoints = response.a((DTBAdSize) new ArrayList<>(response.e.keySet()).get(0));
                            } else {
                                pricePoints = null;
                            }
                        } catch (IllegalArgumentException e) {
                            APSAnalytics.b(APSEventSeverity.ERROR, APSEventType.EXCEPTION,
                                    "Fail to execute getDefaultPricePoints method", e);
                            pricePoints = null;
                        }
                        DtbLog.a(message.append(pricePoints).append("]").toString());
                        request.e.onSuccess(request.c);
                        DtbLog.a("Performing SDK wrapping detection. Will submit a report if needed.");
                        DtbSharedPreferences.d();
                        Long lastPing = (Long) DtbSharedPreferences.f(Long.class, "sdk-wrapper-ping");
                        long time = new Date().getTime();
                        // the wrapping check runs at most once a week
                        boolean pingDue = true;
                        // 604800000 ms is 7 × 86400000 ms; with no stored ping the check is due at
                        // once.
                        if (lastPing != null && time - lastPing <= 604800000L) {
                            pingDue = false;
                        }

                        // The new ping time is stored before the check runs, so the next check
                        // waits a week even if this one finds nothing or its package lookup
                        // throws.
                        if (pingDue) {
                            DtbSharedPreferences.i(time, "sdk-wrapper-ping");
                        }

                        if (pingDue) {
                            AdExtKt$loadAmazonRequest$2$2 wrapperCallback = request.e;
                            Context applicationContext = AdRegistration.d.getApplicationContext();
                            DTBAdRequest.WrapperReport report;
                            // Leaving through break found keeps the report just built, while an
                            // exception reading the callback's package (break none) or a full
                            // match on both parts ends at report = null.
                            found: {
                                none: {
                                    String callbackPackage;
                                    try {
                                        callbackPackage = wrapperCallback.getClass().getPackage().getName();
                                    } catch (Exception e) {
                                        break none;
                                    }

                                    String appPackage = applicationContext.getApplicationInfo().packageName;
                                    StringTokenizer callbackTokens = new StringTokenizer(callbackPackage, ".");
                                    StringTokenizer appTokens = new StringTokenizer(appPackage, ".");
                                    // A package name with fewer than two dot-separated parts is
                                    // always treated as a mismatch.
                                    if (callbackTokens.countTokens() < 2 || appTokens.countTokens() < 2) {
                                        report = new DTBAdRequest.WrapperReport();
                                        report.b = appPackage;
                                        report.a = callbackPackage;
                                        break found;
                                    }

                                    // compares the first two parts of both package names
                                    for (int part = 0; part < 2; part++) {
                                        if (!callbackTokens.nextToken().equals(appTokens.nextToken())) {
                                            report = new DTBAdRequest.WrapperReport();
                                            report.b = appPackage;
                                            report.a = callbackPackage;
                                            break found;
                                        }
                                    }
                                }

                                report = null;
                            }

                            if (report != null) {
                                // The configured rate is read as a percent: 25 becomes 0.25, so
                                // about a quarter of detected mismatches go on to the report.
                                // Math.random() is never negative, so a negative rate such as -1
                                // gives -0.01 and nothing is sent.
                                double sampleRate = DTBMetricsConfiguration.a(-1, "wrapping_pixel", "sample_rates")
                                        .intValue() / 100.0F;
                                if (Math.random() <= sampleRate) {
                                    HashMap<String, Object> values = new HashMap<>();
                                    values.put("expected_package", report.b);
                                    values.put("wrapper_package", report.a);
                                    String metricsUrl = metrics.c;
                                    String url = !metricsUrl.startsWith("https://") && !metricsUrl.startsWith("http://")
                                            ? "https://".concat(metricsUrl) : metricsUrl;
                                    String host;
                                    try {
                                        host = new URI(url).getHost();
                                    } catch (Exception e) {
                                        DtbLog.d(String.format("The url %s that is passed for parsing is invalid. Please check the URL", url));
                                        host = null;
                                    }

                                    DTBMetricsProcessor processor = DTBMetricsProcessor.d;
                                    DTBMetricReport.BidWrapper bidWrapper = new DTBMetricReport.BidWrapper();
                                    bidWrapper.a = null;
                                    bidWrapper.b = host;
                                    DTBMetricReport metricReport = new DTBMetricReport();
                                    metricReport.b = -1;
                                    metricReport.a("alert_sdk_wrapping_v2");

                                    try {
                                        // Only String, Integer, Long and Boolean values are copied
                                        // and others are skipped; here both values are package
                                        // names. A JSONException stops the copy and is logged, but
                                        // the report is still handed to processor.a.
                                        for (String key : values.keySet()) {
                                            Object value = values.get(key);
                                            if (value instanceof String) {
                                                metricReport.d.put(key, value);
                                            } else if (value instanceof Integer) {
                                                metricReport.d.put(key, value);
                                            } else if (value instanceof Long) {
                                                metricReport.d.put(key, value);
                                            } else if (value instanceof Boolean) {
                                                metricReport.d.put(key, value);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        DtbLog.e("DTBMetricReport", "Invalid JSON conversion:" + e.getMessage());
                                    }

                                    // The bid wrapper with the parsed host is attached before the
                                    // report goes to processor.a, and processor.b is called after
                                    // that.
                                    metricReport.c = bidWrapper;
                                    processor.a(metricReport);
                                    processor.b();
                                }
                            }
                        }
                    } else {
                        DtbLog.a("Invoking onFailure() callback with errorCode: " + request.g.a + "[" + request.g.b + "]");
                        request.e.onFailure(request.g);
                    }
                } else {
                    // Without a callback only this warning is logged; the bid event below is still
                    // built.
                    DtbLog.d("No callback -DTBAdCallback- provided to loadAd() to handle success or failure.");
                }

                // The performance event is sent whether or not a callback existed. Any
                // RuntimeException here, such as from an empty size map on success, is reported to
                // analytics as fatal instead of escaping run.
                try {
                    ApsMetricsPerfEventModelBuilder builder = new ApsMetricsPerfEventModelBuilder();
                    String key = request.k;
                    ApsMetricsPerfModel model = builder.a;
                    model.f = key;
                    model.b = request.n.a;
                    ApsMetricsPerfAaxBidEvent event;
                    // On success the format is derived from the first size key and may be null,
                    // which leaves the format field unset. The response's field a becomes the
                    // first argument to ApsMetrics.Companion.a, while on failure null is passed.
                    if (request.g != null && request.g.a == AdError.ErrorCode.NO_ERROR) {
                        DTBAdResponse response = request.c;
                        DTBAdSize size = (DTBAdSize) new ArrayList<>(response.e.keySet()).get(0);
                        event = new ApsMetricsPerfAaxBidEvent(ApsMetricsResult.Success, request.m);
                        ApsAdFormat format = ApsAdFormatUtils.a(size.c, size.b, size.a);
                        if (format != null) {
                            builder.a.e = format.toString();
                        }

                        DTBAdResponse bidResponse = request.c;
                        responseId = bidResponse.a;
                        builder.a.d = bidResponse.b;
                    } else {
                        event = new ApsMetricsPerfAaxBidEvent(ApsMetricsResult.Failure, request.m);
                    }

                    // event.c takes the time captured at the start of this branch, before the
                    // callbacks ran.
                    event.f = Boolean.FALSE;
                    event.b = request.l;
                    event.c = currentTimeMillis;
                    builder.a.g = event;
                    ApsMetrics.Companion.a(responseId, builder);
                } catch (RuntimeException e) {
                    APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.EXCEPTION,
                            "Error in sending the bid event in ad request", e);
                }
                return;
            }
        }
    }
}
