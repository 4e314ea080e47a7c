/*
 * Builds a request that stores a user's unit preferences. Each setter records one value and
 * returns this, so calls can be chained. executeService passes the value field of each unit that
 * was set, and null for each unit that was not. The arguments go in a fixed order: distance,
 * temperature, speed, amount, tide height, swell height.
 */
package com.alnelin.api.client;

import com.alnelin.api.service.AccountsService;

import retrofit2.Call;

/**
 * Set unit preferences for a user.
 */
public class AccountSetUnitsClient extends Client<Object> {

  private String uid;
  /**
   * Each unit starts null, meaning not chosen. Calling a setter again overwrites the earlier
   * value, and passing null makes the unit unset again.
   */
  private Units.Distance distance = null;
  private Units.Temperature temperature = null;
  private Units.Speed speed = null;
  private Units.Amount amount = null;
  private Units.TideHeight tideHeight = null;
  private Units.SwellHeight swellHeight = null;

  @Override
  public Call<Object> executeService() {
    AccountsService accountsService = createService(AccountsService.class);

    // The argument order must match AccountsService.units. For example, withUID("u").withSpeed(s)
    // results in units(key, "u", null, null, s.value, null, null, null).
    return accountsService.units(getApiKey(), uid,
        (distance != null) ? distance.value : null,
        (temperature != null) ? temperature.value : null,
        (speed != null) ? speed.value : null,
        (amount != null) ? amount.value : null,
        (tideHeight != null) ? tideHeight.value : null,
        (swellHeight != null) ? swellHeight.value : null);
  }

  /**
   * @param uid Your user ID
   */
  public AccountSetUnitsClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * @see Units.Distance
   */
  public AccountSetUnitsClient withDistance(Units.Distance distance) {
    this.distance = distance;
    return this;
  }

  /**
   * @see Units.Temperature
   */
  public AccountSetUnitsClient withTemperature(Units.Temperature temperature) {
    this.temperature = temperature;
    return this;
  }

  /**
   * @see Units.Speed
   */
  public AccountSetUnitsClient withSpeed(Units.Speed speed) {
    this.speed = speed;
    return this;
  }

  /**
   * @see Units.Amount
   */
  public AccountSetUnitsClient withAmount(Units.Amount amount) {
    this.amount = amount;
    return this;
  }

  /**
   * @see Units.TideHeight
   */
  public AccountSetUnitsClient withTideHeight(Units.TideHeight tideHeight) {
    this.tideHeight = tideHeight;
    return this;
  }

  /**
   * @see Units.SwellHeight
   */
  public AccountSetUnitsClient withSwellHeight(Units.SwellHeight swellHeight) {
    this.swellHeight = swellHeight;
    return this;
  }
}
