/*
 * Builds a Retrofit call for the warning summaries of a single location. It sends only the API key
 * and the location id stored by withLocationId.
 */
package com.alnelin.api.client.warnings;

import com.alnelin.api.client.Client;
import com.alnelin.api.models.warnings.WarningSummary;
import com.alnelin.api.service.warning.WarningsService;

import retrofit2.Call;

public class WarningsSummaryClient extends Client<WarningSummary[]>  {

    /**
     * Defaults to 0 until withLocationId is called.
     */
    private int locationId;

    @Override
    public Call<WarningSummary[]> executeService() {
        WarningsService service = createService(WarningsService.class);
        return service.getWarningsSummary(getApiKey(), locationId);
    }

    public WarningsSummaryClient withLocationId(int locationId) {
        this.locationId = locationId;
        return this;
    }
}
