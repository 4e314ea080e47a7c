/*
 * Builds a Retrofit call that fetches a single Warning, identified by the code string stored
 * through the fluent withWarningCode before executeService runs.
 */
package com.alnelin.api.client.warnings;

import com.alnelin.api.client.Client;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.service.warning.WarningsService;

import retrofit2.Call;

public class WarningClient extends Client<Warning> {

    /**
     * Stays null until withWarningCode is called.
     */
    private String warningCode;

    @Override
    public Call<Warning> executeService() {
        WarningsService service = createService(WarningsService.class);
        return service.getWarning(getApiKey(), warningCode);
    }

    public WarningClient withWarningCode(String warningCode) {
        this.warningCode = warningCode;
        return this;
    }

}
