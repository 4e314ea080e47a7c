/*
 * Builds a Retrofit call for the warnings of one region. executeService copies the stored
 * classifications and verbose flag into a WarningsModel and serializes it to JSON. It then passes
 * that JSON together with the API key and the region id, which travels as a separate argument
 * outside the body.
 */
package com.alnelin.api.client.warnings;

import com.alnelin.api.client.Client;
import com.alnelin.api.enums.Classification;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.service.warning.WarningsModel;
import com.alnelin.api.service.warning.WarningsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

public class WarningsForRegionClient extends Client<Warning[]> {

    private Classification[] classifications = null;
    /**
     * Defaults to 0 if withRegionId is never called.
     */
    private int regionId;
    private boolean verbose;

    @Override
    public Call<Warning[]> executeService() {
        WarningsModel warningsModel = new WarningsModel();
        warningsModel.classifications=StringUtils.toStringArray(classifications);
        warningsModel.verbose=this.verbose;

        WarningsService service = createService(WarningsService.class);
        return service.getWarningsForRegion(getApiKey(), regionId, getJsonParser().toJson(warningsModel));
    }

    /**
     * Varargs: a call with no arguments stores an empty array, not the default null.
     */
    public WarningsForRegionClient withClassifications(Classification ...classifications) {
        this.classifications = classifications;
        return this;
    }

    public WarningsForRegionClient withRegionId(int regionId) {
        this.regionId = regionId;
        return this;
    }

    public WarningsForRegionClient withVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }
}
