package unnamed;

import android.adservices.adselection.ReportImpressionRequest;

/** Creates report impression requests for the ad services framework. */
public abstract class AdImpressionRequestFactory {

    /**
     * Creates a report impression request with ad selection id 0.
     */
    public static ReportImpressionRequest createReportImpressionRequest() {
        // A new request object is built on every call.
        return new ReportImpressionRequest(0L);
    }
}
