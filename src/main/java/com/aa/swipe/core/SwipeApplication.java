/*
 * Application subclass that sets up process-wide services during onCreate. onCreate forces the
 * light theme, plants a debug log tree, runs AppInitializer, turns on the analytics session with a
 * device id and publishes the static instance. It then runs initializeSubsystems, which configures
 * logging, configuration, emoji, networking, icons, wallet and face scanning in a fixed order. The
 * injected package-private fields must already be set when onCreate reaches the steps that use
 * them. Afterwards it starts Rive, tracks activity and process lifecycle, installs the
 * data-binding component, schedules the rate card work and sets a global RxJava error handler.
 */
package com.aa.swipe.core;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.databinding.DataBindingUtil;
import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.rive.runtime.kotlin.core.RendererType;
import app.rive.runtime.kotlin.core.Rive;

import com.aa.swipe.R;
import com.aa.swipe.core.configuration.AppConfiguration;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.nav.option.NavItemList;
import com.aa.swipe.ratecard.domain.LocalCurrencyUseCase;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.settings.DevSettings;
import com.elvodex.util.ScopeUtil;
import com.facetec.sdk.FaceTecCancelButtonCustomization;
import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecOvalCustomization;
import com.facetec.sdk.FaceTecSDK;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.joanzapata.iconify.fonts.MaterialModule;

import androidx.appcompat.app.AppCompatDelegate;

import appinit.AppInitializer;
import application.BaseApplication;
import binding.SwipeBindingComponentBuilder;
import emoji.EmojiConfig;
import io.reactivex.functions.Consumer;
import com.squareup.moshi.Moshi;
import app.device.DeviceIdProvider;
import app.logging2.AppLogger;
import timber.log.Timber;
import app.registry.ServiceRegistry;
import app.config.factory.NetworkConfigFactory;
import io.reactivex.plugins.RxJavaPlugins;
import scope.ScopeManager;
import javax.inject.Provider;
import tracking.AnalyticsSession;
import wallet.Entry;
import wallet.WcController;

public class SwipeApplication extends BaseApplication {
  private static final String TAG = "SwipeApplication";

  /**
   * Null until onCreate assigns it, so getInstance returns null if called earlier.
   */
  private static SwipeApplication instance;

  /**
   * The fields below are package-private so SwipeApplicationMembersInjector, in the same package,
   * can assign them directly.
   */
  ServiceRegistry networkClient;

  NetworkConfigFactory networkConfigBuilder;

  Moshi moshi;

  ScopeManager scopeManager;

  AppLifecycleObserver lifecycleListener;

  LocationClient locationClient;

  RtnManager rtnManager;

  LocalCurrencyUseCase rateCardAreaIdScheduler;

  Provider<SwipeBindingComponentBuilder> swipeBindingComponentBuilderProvider;

  /**
   * Created and registered in onCreate. isActivityInForeground dereferences it, so that method is
   * valid only after onCreate has run.
   */
  private ActivityCImpl mActivityLifecycleTracker;

  public static SwipeApplication getInstance() {
    return instance;
  }

  private void initializeSubsystems() {
    // The logger goes first so the AppLogger calls made by later steps, such as the EmojiCompat
    // callbacks, have an initialized logger.
    initLogger();
    configureConfiguration();
    DevSettings.INSTANCE.initialize(this);
    initializeHooks();
    initEmojiCompat();
    initScopeUtil();
    // initNetworkAndRtn dereferences networkClient, networkConfigBuilder and rtnManager, so
    // injection must have completed before onCreate gets here.
    initNetworkAndRtn();
    initIconify();
    initWcConfig();
    configureFaceTec();
  }

  public Moshi getMoshi() {
    return moshi;
  }

  public String getApplicationLabel() {
    // The name and environment strings are joined directly, so any spacing must come from the
    // resources themselves.
    return getString(R.string.app_name) + getString(R.string.app_env);
  }

  public final void initializeHooks() {
  }

  public void configureConfiguration() {
    ConfigManager.getInstance()
        .init(new AppConfiguration(), new NavItemList());
  }

  public final void initEmojiCompat() {
    EmojiCompat.Config config = new EmojiConfig(this);
    // With replace-all on, EmojiCompat draws every emoji it knows with its own glyphs, not only
    // those the system font lacks.
    config.setReplaceAll(true);
    // The callback only logs, so a failed init does not stop startup.
    config.registerInitCallback(new EmojiCompat.InitCallback() {
      @Override
      public void onFailed(Throwable e) {
        super.onFailed(e);
        AppLogger.logError(TAG, e, "EmojiCompat initialization failed");
      }

      @Override
      public void onInitialized() {
        super.onInitialized();
        AppLogger.logDebug(TAG, "EmojiCompat initialized");
      }
    });
    EmojiCompat.init(config);
  }

  public final void configureFaceTec() {
    FaceTecCustomization ftc = new FaceTecCustomization();

    Typeface brushStrokedTypeface =
        getResources().getFont(R.font.brush_strokes);
    Typeface avenirNextFontBook =
        getResources().getFont(R.font.avenir_next_book);
    int swipeColor = getColor(R.color.swipe);

    ftc.getCancelButtonCustomization().customImage = R.drawable.ic_white_x;

    ftc.getCancelButtonCustomization().setLocation(FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM);
    // getDimension returns pixels, and dividing by density converts that to density-independent
    // units: 32 px on a density-2.0 screen yields 16. The cast truncates, so 16.5 becomes 16.
    int cancelButtonMargin = (int) (getResources().getDimension(R.dimen.two_gto_margin) / getResources().getDisplayMetrics().density);
    ftc.getCancelButtonCustomization().setCustomLocation(new Rect(
        cancelButtonMargin,
        cancelButtonMargin,
        cancelButtonMargin,
        cancelButtonMargin
    ));

    ftc.getFrameCustomization().borderColor = Color.WHITE;

    FaceTecOvalCustomization oc = new FaceTecOvalCustomization();
    oc.strokeColor = swipeColor;
    oc.progressColor1 = swipeColor;
    oc.progressColor2 = swipeColor;
    ftc.setOvalCustomization(oc);

    ftc.getOverlayCustomization().brandingImage = R.drawable.ic_faceid;

    ftc.getGuidanceCustomization().cameraPermissionsScreenImage = R.drawable.ic_id_scan_camera;
    ftc.getGuidanceCustomization().retryScreenIdealImage = R.drawable.ic_id_scan_faceid;

    ftc.getGuidanceCustomization().headerFont = brushStrokedTypeface;
    ftc.getGuidanceCustomization().subtextFont = avenirNextFontBook;
    ftc.getGuidanceCustomization().buttonFont = avenirNextFontBook;

    ftc.getGuidanceCustomization().foregroundColor = Color.BLACK;

    ftc.getGuidanceCustomization().buttonTextNormalColor = Color.WHITE;
    ftc.getGuidanceCustomization().buttonTextHighlightColor = Color.WHITE;
    ftc.getGuidanceCustomization().buttonTextDisabledColor = Color.WHITE;
    ftc.getGuidanceCustomization().buttonBackgroundNormalColor = swipeColor;
    ftc.getGuidanceCustomization().buttonBackgroundHighlightColor = swipeColor;
    ftc.getGuidanceCustomization().buttonBackgroundDisabledColor = swipeColor;

    ftc.getGuidanceCustomization().buttonCornerRadius = (int) (getResources().getDimension(R.dimen.eight_gto_margin) / getResources().getDisplayMetrics().density);

    ftc.getFeedbackCustomization().textFont = brushStrokedTypeface;

    ftc.getFeedbackCustomization().backgroundColors = swipeColor;
    ftc.getFeedbackCustomization().textColor = Color.WHITE;

    ftc.getFeedbackCustomization().cornerRadius = (int) (getResources().getDimension(R.dimen.three_gto_margin) / getResources().getDisplayMetrics().density);

    ftc.getResultScreenCustomization().messageFont = avenirNextFontBook;
    ftc.getResultScreenCustomization().foregroundColor = Color.BLACK;

    ftc.getResultScreenCustomization().activityIndicatorColor = swipeColor;

    ftc.getResultScreenCustomization().resultAnimationBackgroundColor = swipeColor;
    ftc.getResultScreenCustomization().resultAnimationForegroundColor = Color.WHITE;

    ftc.getResultScreenCustomization().uploadProgressFillColor = swipeColor;
    ftc.getResultScreenCustomization().uploadProgressTrackColor = Color.parseColor("#E6EAF0");

    // The customisations reach the SDK only through this call, which is made after every field
    // above is set.
    FaceTecSDK.setCustomization(ftc);
  }

  public final void initScopeUtil() {
    // Needs scopeManager to have been injected before initializeSubsystems runs.
    ScopeUtil.INSTANCE.attach(this, scopeManager);
  }

  public final void initIconify() {
    Iconify.with(new MaterialModule());
    Iconify.with(new MaterialCommunityModule());
  }

  public final void initLogger() {
    AppLogger.initialize(this);
  }

  public void initNetworkAndRtn() {
    networkClient.updateConfig(networkConfigBuilder.createNetworkConfig(this));
    rtnManager.start(this);
  }

  public final void initWcConfig() {
    WcController.setApp(new Entry(getResources().getString(R.string.wallet_connect_app_name)));
  }

  public final void initLoggingTree() {
    Timber.plant(new Timber.DebugTree());
  }

  public boolean isActivityInForeground() {
    return mActivityLifecycleTracker.isInForeground();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Forces the light theme for every activity, whatever the system's dark-mode setting.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    initLoggingTree();

    AppInitializer.init(this);
    AnalyticsSession.getInstance().setEnabled(true);

    String deviceId = new DeviceIdProvider().getDeviceId(this);
    // A null id is replaced by the fixed UUID string, so setDeviceId never receives null.
    AnalyticsSession.getInstance().setDeviceId(deviceId != null ? deviceId : "00000000-0000-0000-0000-000000000000");

    // Assigned before initializeSubsystems so that getInstance already works inside those steps.
    instance = this;
    initializeSubsystems();

    Rive.INSTANCE.init(this, RendererType.Rive);

    // The tracker is kept in a field so that isActivityInForeground can query it.
    registerActivityLifecycleCallbacks(mActivityLifecycleTracker = new ActivityCImpl());
    // lifecycleListener receives process-level foreground and background events from
    // ProcessLifecycleOwner.
    ProcessLifecycleOwner.get()
        .getLifecycle()
        .addObserver(lifecycleListener);

    // The builder is fetched and built once here, and bindings created afterwards use this
    // component by default.
    DataBindingUtil.setDefaultComponent(swipeBindingComponentBuilderProvider.get().build());

    rateCardAreaIdScheduler.schedule();
    // RxJava sends errors it cannot deliver to a subscriber to this handler, which logs them
    // instead of letting the default handling crash the app.
    RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) {
        // getMessage() may be null; AppLogger takes a non-null text, so null is logged as "null".
        AppLogger.logError(TAG, throwable, String.valueOf(throwable.getMessage()));
      }
    });
  }
}
