/*
 * Requests the full list of states through StatesService, passing only the API key, and returns
 * them as an array.
 */
package com.alnelin.api.client;

import com.alnelin.api.models.State;
import com.alnelin.api.service.StatesService;

import retrofit2.Call;

public class StatesClient extends Client<State[]> {

    public StatesClient(){
    }

    @Override
    public Call<State[]> executeService(){
        return createService(StatesService.class).getStates(getApiKey());
    }

}
