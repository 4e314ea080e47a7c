package com.alnelin.api.client;

import com.alnelin.api.models.Account;
import com.alnelin.api.service.AccountsService;

import retrofit2.Call;

/**
 * Login with email and password.
 */
public class AccountLoginClient extends Client<Account> {

  private String email;
  private String password;

  /**
   * @param email User's email
   * @return this
   */
  public AccountLoginClient withEmail(String email) {
    // Each setter returns this so calls can be chained. A field left unset is passed as null.
    this.email = email;
    return this;
  }

  /**
   * @param password User's password
   * @return this
   */
  public AccountLoginClient withPassword(String password) {
    this.password = password;
    return this;
  }

  @Override
  public Call<Account> executeService() {
    AccountsService accountsService = createService(AccountsService.class);
    // Email comes before password; swapping them would still compile, since both are strings.
    return accountsService.login(getApiKey(), email, password);
  }
}
