/*
 * Supplies an AccountsEmailConfirmMatchApi to Dagger by pairing an AccountApiNetworkModule with a
 * source of Retrofit instances. Callers get the factory from create. Each get() call then fetches
 * a Retrofit, passes it to the module's provision method through the static helper, and rejects a
 * null result.
 */
package com.e2p.network._openapigen.account._di;

import com.e2p.network._openapigen.account._api.AccountsEmailConfirmMatchApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountApiNetworkModule_AccountsEmailConfirmMatchApiFactory implements Provider<AccountsEmailConfirmMatchApi> {
  private final AccountApiNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private, so create is the only way to build one; both references are stored as given, with no
   * null check.
   */
  private AccountApiNetworkModule_AccountsEmailConfirmMatchApiFactory(AccountApiNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsEmailConfirmMatchApi get() {
    return accountsEmailConfirmMatchApi(module, retrofitProvider.get());
  }

  public static AccountApiNetworkModule_AccountsEmailConfirmMatchApiFactory create(
      AccountApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AccountApiNetworkModule_AccountsEmailConfirmMatchApiFactory(module, retrofitProvider);
  }

  public static AccountsEmailConfirmMatchApi accountsEmailConfirmMatchApi(
      AccountApiNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.accountsEmailConfirmMatchApi(retrofit));
  }
}
