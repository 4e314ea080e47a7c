package com.alnelin.api.client;

import com.alnelin.api.models.Location;
import com.alnelin.api.service.AccountsService;

import retrofit2.Call;

/**
 * Gets the locations saved for a user.
 */
public class AccountGetLocationsClient extends Client<Location[]> {

  private String uid;

  @Override
  public Call<Location[]> executeService() {
    AccountsService accountsService = createService(AccountsService.class);
    return accountsService.locations(getApiKey(), uid);
  }

  /**
   * @param uid Your user ID
   */
  public AccountGetLocationsClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

}
