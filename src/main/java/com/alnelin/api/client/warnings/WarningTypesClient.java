/*
 * Builds a Retrofit call for the array of warning types. It needs nothing beyond the API key, so a
 * fresh instance is ready to execute.
 */
package com.alnelin.api.client.warnings;

import com.alnelin.api.client.Client;
import com.alnelin.api.models.warnings.WarningType;
import com.alnelin.api.service.warning.WarningsService;

import retrofit2.Call;

public class WarningTypesClient extends Client<WarningType[]> {

    @Override
    public Call<WarningType[]> executeService() {
        WarningsService service = createService(WarningsService.class);
        return service.getWarningTypes(getApiKey());
    }

}
