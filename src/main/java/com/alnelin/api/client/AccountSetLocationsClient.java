package com.alnelin.api.client;

import com.alnelin.api.service.AccountsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

/**
 * Sets the locations saved for a user.
 */
public class AccountSetLocationsClient extends Client<Object> {

  private String uid;
  /**
   * Stores the caller's varargs array itself, so later changes to that array show up in the
   * request. Unlike the delete-all client, there is no empty default.
   */
  private String[] idsCsv;

  @Override
  public Call<Object> executeService() {
    AccountsService accountsService = createService(AccountsService.class);
    // The IDs are joined into a single string only when the call is made.
    return accountsService.locations(getApiKey(), uid, StringUtils.join(idsCsv));
  }

  /**
   * @param uid Your user ID
   */
  public AccountSetLocationsClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * @param idsCsv Location IDs, sent joined as a CSV list
   */
  public AccountSetLocationsClient withLocationIDs(String... idsCsv) {
    this.idsCsv = idsCsv;
    return this;
  }

}
