/*
 * Fetches one state through StatesService, sending the client's API key together with the id set
 * by withStateId.
 */
package com.alnelin.api.client;

import com.alnelin.api.models.State;
import com.alnelin.api.service.StatesService;

import retrofit2.Call;

public class StateClient extends Client<State> {

    /**
     * Stays 0 if withStateId is never called, and keeps its last value across later executeService
     * calls.
     */
    private int stateId;

    public StateClient(){
    }


    @Override
    public Call<State> executeService(){
        return createService(StatesService.class).getState(getApiKey(), this.stateId);
    }

    public StateClient withStateId(int stateId){
        this.stateId = stateId;

        return this;
    }

}
