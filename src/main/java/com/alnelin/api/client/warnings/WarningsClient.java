/*
 * Builds a Retrofit call for warnings filtered by classification. The fluent with-methods only
 * store options. executeService copies them into a new WarningsModel, converting the
 * classifications to strings, and sends that model as JSON together with the API key.
 */
package com.alnelin.api.client.warnings;

import com.alnelin.api.client.Client;
import com.alnelin.api.enums.Classification;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.service.warning.WarningsModel;
import com.alnelin.api.service.warning.WarningsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

public class WarningsClient extends Client<Warning[]> {

    /**
     * Left null unless withClassifications is given an array.
     */
    private Classification[] classifications = null;
    private boolean verbose;

    @Override
    public Call<Warning[]> executeService() {
        WarningsModel warningsModel = new WarningsModel();
        warningsModel.classifications = (StringUtils.toStringArray(classifications));
        warningsModel.verbose = this.verbose;

        WarningsService service = createService(WarningsService.class);
        return service.getWarnings(getApiKey(), getJsonParser().toJson(warningsModel));
    }

    /**
     * Takes a plain array rather than varargs, so callers must wrap even a single value in an
     * array.
     */
    public WarningsClient withClassifications(Classification[] classifications) {
        this.classifications = classifications;
        return this;
    }

    public WarningsClient withVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }
}
