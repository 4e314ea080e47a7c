/*
 * Builds a Retrofit call for the warnings of one location. The with-methods store the location id,
 * the classifications and the verbose flag. executeService puts the last two into a WarningsModel,
 * serializes it to JSON, and sends it along with the API key and the location id.
 */
package com.alnelin.api.client.warnings;

import com.alnelin.api.client.Client;
import com.alnelin.api.enums.Classification;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.service.warning.WarningsModel;
import com.alnelin.api.service.warning.WarningsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

public class WarningsForLocationClient extends Client<Warning[]>  {

    private Classification[] classifications = null;
    /**
     * Defaults to 0 if withLocationId is never called.
     */
    private int locationId;
    private boolean verbose;

    @Override
    public Call<Warning[]> executeService() {
        WarningsModel warningsModel = new WarningsModel();
        warningsModel.classifications=StringUtils.toStringArray(classifications);
        warningsModel.verbose=this.verbose;

        WarningsService service = createService(WarningsService.class);
        return service.getWarningsForLocation(getApiKey(), locationId, getJsonParser().toJson(warningsModel));
    }

    /**
     * Varargs: calling it with no arguments stores an empty array, not the default null.
     */
    public WarningsForLocationClient withClassifications(Classification ...classifications) {
        this.classifications = classifications;
        return this;
    }

    public WarningsForLocationClient withLocationId(int locationId) {
        this.locationId = locationId;
        return this;
    }

    public WarningsForLocationClient withVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }
}
