/*
 * Builds a Retrofit call for the warnings of one state. The with-methods only record the state id,
 * classifications and verbose flag. executeService turns the last two into a JSON WarningsModel
 * and sends it with the API key and the state id.
 */
package com.alnelin.api.client.warnings;

import com.alnelin.api.client.Client;
import com.alnelin.api.enums.Classification;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.service.warning.WarningsModel;
import com.alnelin.api.service.warning.WarningsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

public class WarningsForStateClient extends Client<Warning[]> {

    private Classification[] classifications = null;
    /**
     * Defaults to 0 if withStateId is never called.
     */
    private int stateId;
    private boolean verbose;

    @Override
    public Call<Warning[]> executeService() {
        WarningsModel warningsModel = new WarningsModel();
        warningsModel.classifications=StringUtils.toStringArray(classifications);
        warningsModel.verbose=this.verbose;

        WarningsService service = createService(WarningsService.class);
        return service.getWarningsForState(getApiKey(), stateId, getJsonParser().toJson(warningsModel));
    }

    /**
     * Varargs: calling it with no arguments stores an empty array rather than leaving the default
     * null.
     */
    public WarningsForStateClient withClassifications(Classification ...classifications) {
        this.classifications = classifications;
        return this;
    }

    public WarningsForStateClient withStateId(int stateId) {
        this.stateId = stateId;
        return this;
    }

    public WarningsForStateClient withVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }
}
