package com.alnelin.api.client;

import com.alnelin.api.service.AccountsService;

import retrofit2.Call;

/**
 * Get unit preferences for a user.
 */
public class AccountGetUnitsClient extends Client<Units> {

  private String uid;

  @Override
  public Call<Units> executeService() {
    AccountsService accountsService = createService(AccountsService.class);
    return accountsService.units(getApiKey(), uid);
  }

  /**
   * @param uid Your user ID
   */
  public AccountGetUnitsClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

}
