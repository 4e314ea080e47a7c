package com.alnelin.api.client;

import com.alnelin.api.service.AccountsService;

import retrofit2.Call;

/**
 * Sends a heartbeat for a user to the server.
 */
public class AccountsGetHeartbeatClient extends Client<Object> {

  private String uid;

  @Override
  public Call<Object> executeService() {
    AccountsService accountsService = createService(AccountsService.class);
    // Sends only the API key and uid; uid is null unless withUID was called.
    return accountsService.heartbeat(getApiKey(), uid);
  }

  /**
   * @param uid Your user ID
   */
  public AccountsGetHeartbeatClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

}
