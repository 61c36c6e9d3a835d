/*
 * Wires the app's singletons and the Hilt component tree from the application context. SingletonC
 * creates every app-wide provider in its constructor. Most are wrapped in DoubleCheck, so each
 * object is made on its first get and then shared, and the database, settings manager, user id
 * provider and the managers built on them come up in dependency order on that first use. Each
 * nested builder receives its parents in its constructor and one runtime object through a setter
 * that rejects null, and its build() refuses to run if that object was never set. View models come
 * from one map filled by SingletonC.putViewModels, which both the activity's factory keys and the
 * view-model component read, so a class added there is found by both.
 */
package com.aa.swipe.core;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;


import app.database.encrypted.EncryptedDatabaseBuilder;
import app.database.factory.DatabaseFactory;
import app.database.factory.DatabaseFactoryModule;
import app.database.factory.EncryptionFactoryProvider;
import app.di.factory.PreferenceStoreFactory;
import app.di.ratecard2.AreaIdModule;
import app.di.ratecard2.ProvideRateCardAreaIdRepositoryFactory;
import app.di.ratecard2.RateCardAreaProvider;
import app.di.settings.SwipeModule;
import app.di.settings.SwipeSettingsProvider;
import app.fragment.di.FragmentContextFixFlag;
import app.persistence.encryption.EncryptedDatabaseFactory;
import app.security.keystore.EncryptionKeyStore;
import app.settings.factory.SettingsComponent;
import app.injection.logging.DebugFlagLoggerFactory;
import app.injection.logging.DebugLoggerFactory;
import app.injection.logging.DefaultLoggerFactory;
import app.injection.logging.LoggerProvider;
import app.injection.logging.LoggersFactory;
import app.logging.dispatch.LogDispatcher;
import app.logging3.Logger;

import com.aa.swipe.ads.SwipeCountManager;
import com.aa.swipe.cards.LiveStreamWorkerCleaner;
import com.aa.swipe.consent.partner.viewmodel.PartnerConsentViewModel;
import com.aa.swipe.database.SwipeDatabase;
import com.aa.swipe.database.module.DatabaseModule;
import com.aa.swipe.database.module.SwipeDatabaseFactory;
import com.aa.swipe.database.module.UserSettingsFactory;
import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.ratecard.domain.LocalCurrencyUseCase;
import com.aa.swipe.ratecard.repositories.RateCardAreaIdRepository;
import com.aa.swipe.upwardslowdown.intro.vm.USDIntroViewModel;
import com.elvodex.util.Preferences;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import scope.ScopeManager;
import token.TokenRepository;

/**
 * The app's object graph, written by hand in the shape the Dagger/Hilt compiler gives it (the
 * compiler is not run: the app's own generated factories and members injectors are in the
 * source). It builds the real classes through those factories and modules and implements the Hilt
 * entry points that the Hilt runtime looks up: InjectableApplication builds the singleton
 * component, MviActivity's ActivityComponentManager the activity-retained and activity
 * components, InjectableFragment's FragmentComponentManager the fragment component, and the
 * default view-model factory (HiltViewModelFactory) the view-model component, whose map creates
 * the view models with their constructor arguments.
 */
public final class DaggerAppComponent {
  /**
   * Never instantiated; the graph is reached only through the static builder().
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Must be set before build(), which throws IllegalStateException otherwise.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws on null here, so a null module fails at the call that passed it rather
     * than later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /** The graph with the start screens' bindings (StartComponent, on top of these). */
    public Object build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The declared return type is Object, so the caller casts it to the component interface it
      // needs; the start component receives the same module.
      return new StartComponent(applicationContextModule);
    }
  }

  /** Application-wide bindings; the scoped ones are held once here. */
  static class SingletonC implements GeneratedComponent, LoggerProvider,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      FragmentContextFixFlag.DisableFragmentGetContextFixBinding, RateCardAreaProvider,
      SettingsComponent {
    /**
     * Wraps the module's application context; the database, key store, rate-card, settings and
     * preference providers below all read it.
     */
    final Provider<Context> contextProvider;

    /** Debug builds are the debuggable ones, as BuildConfig.DEBUG would tell. */
    final Provider<Boolean> isDebugProvider;

    final Provider<Set<Logger>> loggersProvider;

    final Provider<LogDispatcher> logDispatcherProvider;

    /** One scope manager for the app, so that the classes sharing scopes get the same one. */
    final Provider<ScopeManager> scopeManagerProvider;

    final Provider<EncryptedDatabaseBuilder> encryptedDatabaseBuilderProvider;

    final Provider<SwipeDatabase> swipeDatabaseProvider;

    final Provider<SettingsManager> settingsManagerProvider;

    final Provider<UserIdProvider> userIdProvider;

    final Provider<UserSettingsManager> userSettingsManagerProvider;

    final Provider<TokenRepository> tokenRepositoryProvider;

    final Provider<RateCardAreaIdRepository> rateCardAreaIdRepositoryProvider;

    final Provider<LocalCurrencyUseCase> localCurrencyUseCaseProvider;

    final Provider<LiveStreamWorkerCleaner> liveStreamWorkerCleanerProvider;

    final Provider<Preferences> preferencesProvider;

    /** As AppProvidersModule.provideSwipeCountManager builds it (that module is not built yet). */
    final Provider<SwipeCountManager> swipeCountManagerProvider;

    SingletonC(ApplicationContextModule applicationContextModule) {
      this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      // A plain lambda, not double-checked: each get reads ApplicationInfo.flags again and tests
      // the FLAG_DEBUGGABLE bit, so a package installed with android:debuggable set to true yields
      // true.
      this.isDebugProvider = () -> (contextProvider.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
      // Sized for three single providers and no set-valued ones, matching the three addProvider
      // calls below; two of the three logger factories read isDebugProvider.
      this.loggersProvider = SetFactory.<Logger>builder(3, 0)
          .addProvider(new DebugLoggerFactory(isDebugProvider))
          .addProvider(new DebugFlagLoggerFactory(isDebugProvider))
          .addProvider(new DefaultLoggerFactory())
          .build();
      // DoubleCheck memoizes under a lock: the first get builds the dispatcher from the logger
      // set, and later gets from any thread return that same instance.
      this.logDispatcherProvider = DoubleCheck.provider(new LoggersFactory(loggersProvider));
      // The method reference puts off creating the scope manager until the first get; every
      // provider below that takes scopeManagerProvider then receives this one instance.
      this.scopeManagerProvider = DoubleCheck.provider(DatabaseModule.INSTANCE::provideCoroutineScopeManager);
      // One module instance, shared by the encrypted-database factory and the builder provider
      // that wraps it.
      DatabaseFactoryModule databaseFactoryModule = new DatabaseFactoryModule();
      // The three inner lambdas are not memoized, so each of their gets makes a new key store,
      // database factory or error handler. The DoubleCheck around DatabaseFactory keeps a single
      // EncryptedDatabaseFactory, and Optional.of marks both optional bindings as present.
      Provider<EncryptedDatabaseFactory> encryptedDatabaseFactoryProvider = DoubleCheck.provider(
          new DatabaseFactory(databaseFactoryModule, contextProvider,
              () -> new EncryptionKeyStore(contextProvider.get()),
              () -> Optional.of(DatabaseModule.INSTANCE.provideDatabaseFactory(contextProvider.get())),
              () -> Optional.of(DatabaseModule.INSTANCE.provideDatabaseErrorHandler(contextProvider.get()))));
      this.encryptedDatabaseBuilderProvider = DoubleCheck.provider(
          new EncryptionFactoryProvider(databaseFactoryModule, encryptedDatabaseFactoryProvider));
      // Opening the database waits for the first get. Every DAO in this graph is taken from this
      // one instance, which makes it the root shared by the settings, user id, rate-card and
      // view-model providers.
      this.swipeDatabaseProvider = DoubleCheck.provider(
          new SwipeDatabaseFactory(contextProvider, encryptedDatabaseBuilderProvider));
      // The settings DAO is fetched when the manager is first built, so a first get here also
      // opens the database and creates the scope manager.
      this.settingsManagerProvider = DoubleCheck.provider(() -> DatabaseModule.INSTANCE.provideSettingsManager(
          DatabaseModule.INSTANCE.provideSettingsDao(swipeDatabaseProvider.get()), scopeManagerProvider.get()));
      // Depends on the settings manager, so a first get here creates the database, then the
      // settings manager, then the user id provider, and all three are kept for later gets.
      this.userIdProvider = DoubleCheck.provider(() -> DatabaseModule.INSTANCE.provideUserIdProvider(
          DatabaseModule.INSTANCE.provideUserSettingsDao(swipeDatabaseProvider.get()),
          settingsManagerProvider.get(), scopeManagerProvider.get()));
      // Receives the same single user id provider that the preferences store below uses.
      this.userSettingsManagerProvider = DoubleCheck.provider(() -> DatabaseModule.INSTANCE.provideUserSettingsManager(
          DatabaseModule.INSTANCE.provideUserSettingsDao(swipeDatabaseProvider.get()),
          userIdProvider.get(), scopeManagerProvider.get()));
      // UserSettingsFactory takes the three providers rather than their instances, so the managers
      // are created only when the token repository itself is first requested.
      this.tokenRepositoryProvider = DoubleCheck.provider(new UserSettingsFactory(
          userSettingsManagerProvider, settingsManagerProvider, scopeManagerProvider));
      // A local module instance, used by both the area-id repository and the local-currency use
      // case.
      AreaIdModule areaIdModule = new AreaIdModule();
      // The rate-card DAO is passed as a lambda, so the database is opened only when the
      // repository factory asks for that DAO.
      this.rateCardAreaIdRepositoryProvider = DoubleCheck.provider(new ProvideRateCardAreaIdRepositoryFactory(
          areaIdModule, contextProvider, scopeManagerProvider, settingsManagerProvider,
          () -> DatabaseModule.INSTANCE.provideRateCardDao(swipeDatabaseProvider.get())));
      this.localCurrencyUseCaseProvider = DoubleCheck.provider(
          () -> areaIdModule.provideLocalCurrencyUseCase(contextProvider.get()));
      // A new SwipeModule is made just for this provider; the cleaner is built once, from the
      // context, scope manager and settings manager.
      this.liveStreamWorkerCleanerProvider = DoubleCheck.provider(new SwipeSettingsProvider(
          new SwipeModule(), contextProvider, scopeManagerProvider, settingsManagerProvider));
      // Depends on the user id provider, so building the preferences store first creates the
      // database and the settings manager if they do not exist yet.
      this.preferencesProvider = DoubleCheck.provider(new PreferenceStoreFactory(contextProvider, userIdProvider));
      // A first get cascades: the preferences store and the user settings manager are created, and
      // through them the user id provider, settings manager and database, each only if not yet
      // made.
      this.swipeCountManagerProvider = DoubleCheck.provider(
          () -> new SwipeCountManager(preferencesProvider.get(), userSettingsManagerProvider.get()));
    }

    /** DevSettings.initialize reads these two at start. */
    @Override
    public SettingsManager getSettingsManager() {
      // Each of these getters returns the memoized instance, so repeated calls during start see
      // the same object.
      return settingsManagerProvider.get();
    }

    @Override
    public SwipeCountManager getAdsManager() {
      return swipeCountManagerProvider.get();
    }

    @Override
    public RateCardAreaIdRepository getAreaIdRepository() {
      // Entry point for RateCardAreaProvider; the DoubleCheck keeps one repository for the whole
      // app.
      return rateCardAreaIdRepositoryProvider.get();
    }

    @Override
    public LogDispatcher getLogger() {
      // Entry point for LoggerProvider; returns the single dispatcher built over the three
      // loggers.
      return logDispatcherProvider.get();
    }

    /** No binding of @DisableFragmentGetContextFix, so the fix stays on. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public Set<Boolean> getFlags() {
      // Collections.emptySet is immutable and shared, so callers get no flags and cannot add to
      // the set.
      return Collections.emptySet();
    }

    /** Each activity's component; a subclass's injects the activities it knows. */
    ActivityC newActivityC(ActivityRetainedC activityRetainedC, Activity activity) {
      // Not cached: every activity instance gets a new component, parented on the retained
      // component it is given.
      return new ActivityC(this, activityRetainedC, activity);
    }

    /** Each fragment's component; a subclass's injects the fragments it knows. */
    FragmentC newFragmentC(ActivityRetainedC activityRetainedC, ActivityC activityC, Fragment fragment) {
      return new FragmentC(this, activityRetainedC, activityC, fragment);
    }

    /** Each injected view's component; a subclass's injects the views it knows. */
    ViewC newViewC(ActivityRetainedC activityRetainedC, ActivityC activityC, View view) {
      return new ViewC(this, activityRetainedC, activityC, view);
    }

    /** Each injected view's component inside a fragment; a subclass's injects the views it knows. */
    ViewWithFragmentC newViewWithFragmentC(ActivityRetainedC activityRetainedC, ActivityC activityC,
        FragmentC fragmentC, View view) {
      return new ViewWithFragmentC(this, activityRetainedC, activityC, fragmentC, view);
    }

    /** The view models the graph creates, each with its constructor arguments. */
    void putViewModels(Map<Class<?>, javax.inject.Provider<ViewModel>> map, SavedStateHandle savedStateHandle) {
      // The savedStateHandle is passed to neither constructor, which is why viewModelKeys can call
      // this with null. The lambda fetches the database once and takes all three consent DAOs from
      // it.
      map.put(PartnerConsentViewModel.class, () -> {
        SwipeDatabase database = swipeDatabaseProvider.get();
        return new PartnerConsentViewModel(DatabaseModule.INSTANCE.provideConsentRecordDao(database),
            DatabaseModule.INSTANCE.provideConsentInfoDao(database),
            DatabaseModule.INSTANCE.provideConsentStatusDao(database));
      });
      // Each get makes a new view model; keeping one per owner is the job of the ViewModelStore
      // that asked the factory.
      map.put(USDIntroViewModel.class, () -> new USDIntroViewModel(preferencesProvider.get()));
    }

    /** The classes putViewModels creates (false: none takes assisted arguments). */
    Map<Class<?>, Boolean> viewModelKeys() {
      // A throwaway map: only its keys are read and none of the lambdas runs, so listing the keys
      // opens no database and creates no view model.
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>();
      putViewModels(map, null);
      // LinkedHashMap keeps the insertion order of putViewModels; a new map is built on every
      // call.
      Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
      for (Class<?> key : map.keySet()) {
        keys.put(key, false);
      }
      return keys;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per request; the retained-component manager sets the saved-state holder
      // before it calls build().
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get their own builder, parented directly on this singleton component with no
      // activity in between.
      return new ServiceCBuilder(this);
    }
  }

  static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonC singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here, and build() refuses to run if this setter was skipped.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedC(singletonC, savedStateHandleHolder);
    }
  }

  /** Lives as long as the activity across configuration changes. */
  static final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    final SingletonC singletonC;

    final SavedStateHandleHolder savedStateHandleHolder;

    final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    ActivityRetainedC(SingletonC singletonC, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonC = singletonC;
      this.savedStateHandleHolder = savedStateHandleHolder;
      // One lifecycle per retained component, so an activity recreated after a configuration
      // change, which gets the same retained component, also sees the same lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here shares this retained component and its saved-state
      // holder.
      return new ActivityCBuilder(singletonC, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }
  }

  static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    /**
     * Stays null until activity() is called; without that call, build() fails with
     * IllegalStateException.
     */
    private Activity activity;

    ActivityCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Created by SingletonC's factory method rather than here, so the activity component's type
      // is chosen in one place.
      return singletonC.newActivityC(activityRetainedC, activity);
    }
  }

  /** One per activity instance: injects the activity and gives it the view-model factory. */
  static class ActivityC implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    final SingletonC singletonC;

    final ActivityRetainedC activityRetainedC;

    final Activity activity;

    ActivityC(SingletonC singletonC, ActivityRetainedC activityRetainedC, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Hands Hilt's default factory the set of known view-model classes and a builder for
      // view-model components; each call rebuilds the key map by running putViewModels again.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          singletonC.viewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
    }

    /** Used by hiltViewModel() of Compose navigation entries. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return singletonC.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The builder holds the retained component but not this activity component, so a view
      // model's component keeps no reference to one activity instance.
      return new ViewModelCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as their parent, along with the singleton
      // and retained ones.
      return new FragmentCBuilder(singletonC, activityRetainedC, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached directly to the activity, outside any fragment, get their component from
      // here.
      return new ViewCBuilder(singletonC, activityRetainedC, this);
    }
  }

  static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private final ActivityC activityC;

    private Fragment fragment;

    FragmentCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // As with activities, the fragment component comes from SingletonC's factory method, with
      // this builder's three parents.
      return singletonC.newFragmentC(activityRetainedC, activityC, fragment);
    }
  }

  /** One per fragment instance: injects the fragment and gives it the view-model factory. */
  static class FragmentC implements FragmentComponent, GeneratedComponent, ServiceCImpl,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    final SingletonC singletonC;

    final ActivityRetainedC activityRetainedC;

    final ActivityC activityC;

    final Fragment fragment;

    FragmentC(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC,
        Fragment fragment) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a view model asked for from a fragment is looked up in the
      // same map as one asked for from its activity.
      return activityC.getHiltInternalFactoryFactory();
    }

    /**
     * BaseFragment has no injected fields of its own: each fragment class that has some gets them
     * here, picked by its runtime class.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views inside this fragment get a component that also holds this fragment component.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityC, this);
    }
  }

  static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private final ActivityC activityC;

    private View view;

    ViewCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Parented on the activity only; the component keeps the view and adds no bindings of its
      // own.
      return singletonC.newViewC(activityRetainedC, activityC, view);
    }
  }

  /** One per injected view. */
  static class ViewC implements ViewComponent, GeneratedComponent {
    final SingletonC singletonC;

    final ActivityRetainedC activityRetainedC;

    final ActivityC activityC;

    final View view;

    ViewC(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC, View view) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.view = view;
    }
  }

  static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private final ActivityC activityC;

    private final FragmentC fragmentC;

    private View view;

    ViewWithFragmentCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC,
        ActivityC activityC, FragmentC fragmentC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Same pattern as ViewCBuilder, with this fragment's component added as a parent.
      return singletonC.newViewWithFragmentC(activityRetainedC, activityC, fragmentC, view);
    }
  }

  /** One per injected view inside a fragment. */
  static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    final SingletonC singletonC;

    final ActivityRetainedC activityRetainedC;

    final ActivityC activityC;

    final FragmentC fragmentC;

    final View view;

    ViewWithFragmentC(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC,
        FragmentC fragmentC, View view) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
      this.view = view;
    }
  }

  static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonC singletonC;

    private final ActivityRetainedC activityRetainedC;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Hilt's view-model factory sets the handle and the lifecycle for each view model it
      // creates; build() checks both.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A fresh component per view model, carrying that view model's saved-state handle and
      // lifecycle.
      return new ViewModelC(singletonC, activityRetainedC, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One per view model: HiltViewModelFactory looks the requested class up in the map and creates
   * it with its constructor arguments. A class not in the map goes to the default factory.
   */
  static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    final SingletonC singletonC;

    final ActivityRetainedC activityRetainedC;

    final SavedStateHandle savedStateHandle;

    final ViewModelLifecycle viewModelLifecycle;

    ViewModelC(SingletonC singletonC, ActivityRetainedC activityRetainedC,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Built anew on each call by putViewModels with this component's handle; the factory then
      // runs only the provider of the requested class.
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>();
      singletonC.putViewModels(map, savedStateHandle);
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model here is created through assisted injection.
      return Collections.emptyMap();
    }
  }

  static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonC singletonC;

    private Service service;

    ServiceCBuilder(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new component per service, holding only the service and its singleton parent.
      return new ServiceC(singletonC, service);
    }
  }

  /** One per injected service. */
  static final class ServiceC implements ServiceComponent, GeneratedComponent {
    final SingletonC singletonC;

    final Service service;

    ServiceC(SingletonC singletonC, Service service) {
      this.singletonC = singletonC;
      this.service = service;
    }
  }
}
