package com.alnelin.api.client;

import com.alnelin.api.models.Account;
import com.alnelin.api.service.AccountsService;

import retrofit2.Call;

/**
 * Creates a new user.
 */
public class AccountRegisterClient extends Client<Account> {

  private String fullName;
  private String email;
  private String password;

  /**
   * @param fullName User's full name
   * @return this
   */
  public AccountRegisterClient withFullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  /**
   * @param email User's email
   * @return this
   */
  public AccountRegisterClient withEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @param password User's password
   * @return this
   */
  public AccountRegisterClient withPassword(String password) {
    this.password = password;
    return this;
  }

  @Override
  public Call<Account> executeService() {
    AccountsService accountsService = createService(AccountsService.class);
    // fullName, email and password are all strings, so their order here must match the service's
    // parameters, and a swap would still compile. Unset fields go through as null.
    return accountsService.register(getApiKey(), fullName, email, password);
  }
}
