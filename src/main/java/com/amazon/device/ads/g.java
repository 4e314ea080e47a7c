/*
 * Runs one of two background tasks chosen by the type code. Type 0 downloads the client
 * configuration, caches it under the files directory only when ApsPrivacyManager.f.b() returns
 * true, and hands its text to the DTBMetricsConfiguration. Any other type sends a
 * DtbMetrics.Submitter's queued metrics over HTTP. Both paths log their failures instead of
 * throwing.
 */
package com.amazon.device.ads;

import com.amazon.aps.ads.ApsLog;
import com.amazon.aps.ads.privacy.ApsPrivacyManager;
import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Iterator;

import unnamed.CommonUtils3;

public final class g implements Runnable {
    /**
     * Type code: 0 loads the configuration, any other value submits metrics.
     */
    public final int a;
    public final Object b;

    /**
     * Takes the payload first and the type second, the reverse of the order used by f's
     * constructor.
     */
    public g(Object payload, int type) {
        this.a = type;
        this.b = payload;
    }

    @Override
    public final void run() {
        int type = this.a;
        Object payload = this.b;
        switch (type) {
            case 0: {
                // downloads the client configuration and caches it in the files directory
                DTBMetricsConfiguration configuration = (DTBMetricsConfiguration) payload;

                try {
                    DtbHttpClient client = new DtbHttpClient(WebResourceOptions.a("aps_mobile_client_config.json")
                            .concat("aps_mobile_client_config.json"));
                    client.e = DtbDebugProperties.d();
                    client.b();
                    // Any status other than 200 throws, so the outer handler logs a fatal
                    // analytics event and configuration.i is not called.
                    if (client.d != 200) {
                        throw new RuntimeException("resource " + "aps_mobile_client_config.json" + " not available");
                    }

                    String config = client.g;
                    if (ApsPrivacyManager.f.b()) {
                        File filesDir = AdRegistration.d.getFilesDir();
                        File tempFile;
                        try {
                            // The download is written to a temp file and renamed over the config
                            // file after the old one is deleted, so a partial write never sits
                            // under the config name. A failed rename only logs a line.
                            tempFile = File.createTempFile("temp", "json", filesDir);
                        } catch (Exception e) {
                            ApsLog.b("DTBMetricsConfiguration", "Error creating the temporary file");
                            tempFile = null;
                        }

                        try {
                            Writer writer = new FileWriter(tempFile);
                            writer.write(config);
                            writer.close();
                        } catch (Exception e) {
                            ApsLog.b("DTBMetricsConfiguration", "Error creating the temporary file");
                        }

                        File configFile = new File(filesDir.getAbsolutePath() + "/config/" + "aps_mobile_client_config.json");
                        if (configFile.exists()) {
                            configFile.delete();
                        }

                        if (tempFile == null || !tempFile.renameTo(configFile)) {
                            DtbLog.d("Rename failed");
                        }
                    }

                    // The downloaded text is passed on even when caching is skipped or a file step
                    // fails.
                    configuration.i(config);
                } catch (Exception e) {
                    APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.EXCEPTION,
                            "Error loading the configuration from web", e);
                }

                return;
            }
            default: {
                // submits queued metrics in order and stops at the first failure
                DtbMetrics.Submitter submitter = (DtbMetrics.Submitter) payload;
                DtbLog.a("Starting metrics submission..");
                // Entries are removed only when sent or when they have no URL; everything else
                // stays queued for a later run.
                Iterator iterator = submitter.a.iterator();
                int sequence = 0;
                while (iterator.hasNext()) {
                    DtbMetrics metrics = (DtbMetrics) iterator.next();
                    // Sequence numbers start at 1 and count every entry visited, including dropped
                    // ones.
                    sequence++;
                    DtbLog.a("Starting metrics submission - Sequence " + sequence);
                    // An entry without a URL is dropped and the loop moves on without stopping.
                    if (metrics.c == null) {
                        iterator.remove();
                        DtbLog.a("No metric url found- Sequence " + sequence + ", skipping..");
                        continue;
                    }

                    // The URL is the metrics URL followed by the result of DtbCommonUtils.c on the
                    // metrics' string form.
                    String url = metrics.c + DtbCommonUtils.c(metrics.toString());
                    DtbLog.a("Metrics URL:".concat(url));

                    try {
                        DtbHttpClient client = new DtbHttpClient(url);
                        client.e = DtbDebugProperties.d();
                        client.b();
                        if (client.d == 200) {
                            DtbLog.a("Metrics submitted- Sequence " + sequence);
                            iterator.remove();
                            continue;
                        }

                        DtbLog.a("Metrics submission failed- Sequence " + sequence + ", response invalid");
                    } catch (Exception e) {
                        StringBuilder message = CommonUtils3.buildIntString(sequence, "Metrics submission failed- Sequence ", ", encountered error:");
                        message.append(e.toString());
                        DtbLog.a(message.toString());
                    }
                    // A non-200 response or an exception stops the whole run, leaving this entry
                    // and every later one queued. For example, with entries that are sent,
                    // URL-less, failing and untouched, the first two are removed and the last two
                    // stay.
                    break;
                }

                DtbLog.a("Metrics submission thread complete.");
                return;
            }
        }
    }
}
