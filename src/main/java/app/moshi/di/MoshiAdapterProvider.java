package app.moshi.di;

import app.json.JsonAdapter;

import fo.d_2;
import fo.e_2;

public final class MoshiAdapterProvider implements e_2 {
  public static JsonAdapter<?> provide() {
    // Takes no inputs. Each call asks MoshiModule for the credential error codes adapter again.
    return d_2.c(MoshiModule.INSTANCE.provideCredentialErrorCodesAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provide();
  }
}
