/*
 * Builds the Retrofit proxy for the accounts email-confirm-match API.
 */
package com.e2p.network._openapigen.account._di

import com.e2p.network._openapigen.account._api.AccountsEmailConfirmMatchApi
import retrofit2.Retrofit

class AccountApiNetworkModule {
  /**
   * Each call makes a fresh proxy.
   */
  fun accountsEmailConfirmMatchApi(retrofit: Retrofit): AccountsEmailConfirmMatchApi = retrofit.create(AccountsEmailConfirmMatchApi::class.java)
}
