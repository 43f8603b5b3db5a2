/*
 * Base for a mediation ad unit of one format: it keeps the unit's state in r, loads an ad through
 * a configuration and a waterfall, and shows the loaded ad. The load entry point checks state on
 * the caller's thread, starts a new load id and hands the work to the executor. There the worker
 * gets adapters from n and a configuration from s, then runs the waterfall through t. The
 * waterfall callback stores the ad and tracking values in atomic fields and sets LOADED, and the
 * show entry point later reads those fields.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public abstract class g<
        L extends IMediationAdLoadListener,
        S extends IMediationAdShowListener,
        A extends IMediationAd<L, S>> {
  public final Activity a_5;

  public final x p;

  public final u v;

  public final c0 t;
  public final q s;
  public final w n;
  public final com.unity3d.mediation.utilities.b q;
  public final com.unity3d.mediation.deviceinfo.g g;
  public final com.unity3d.mediation.tracking.c b;
  public final ExecutorService o;
  public final com.unity3d.mediation.reporting.d u;
  public final com.unity3d.mediation.tracking.f f_3;

  public final String c;
  public final com.unity3d.mediation.tracking.v2.proto.f y;
  public final String d;

  public final ImpressionData.a e;
  public final com.unity3d.mediation.ad.a r;

  /**
   * Written on the executor during a load and read on the caller's thread during show, hence
   * atomic references; h_3 holds the ad, and i, j, k and l supply the values passed to b.a when a
   * show succeeds or fails.
   */
  public final AtomicReference<A> h_3 = new AtomicReference<>();
  public final AtomicReference<String> i = new AtomicReference<>();
  public final AtomicReference<AdNetwork> j = new AtomicReference<>();
  public final AtomicReference<Enums.UsageType> k = new AtomicReference<>();
  public final AtomicReference<com.unity3d.mediation.tracking.e> l =
      new AtomicReference<>();

  /**
   * Volatile because it is written from the waterfall callback and may be read on another thread;
   * each successful load sets it from the configuration's impression-reporting flag.
   */
  public volatile boolean w = false;
  /**
   * Id of the latest load, a fresh random UUID per accepted load call; the same id goes to f_3, s
   * and t for that load and to f_3 again at show time.
   */
  public final AtomicReference<String> m = new AtomicReference<>();

  /**
   * Elapsed-realtime timestamp of the last successful load, passed to b.a when the ad is shown and
   * then reset to 0.
   */
  public long x = 0;

  public g(Activity activity,
           String adUnitId,
           com.unity3d.mediation.tracking.v2.proto.f adFormat) {
    this(activity,
         adUnitId,
         adFormat,
         r0.a_5.b(),
         r0.a_5.m(),
         r0.a_5.d(),
         r0.a_5.a(),
         r0.a_5.e(),
         r0.a_5.g(),
         r0.a_5.h(),
         r0.a_5.n(),
         r0.a_5.l(),
         r0.a_5.f(),
         r0.a_5.k());
  }

  public g(Activity activity, String adUnitId,
           com.unity3d.mediation.tracking.v2.proto.f adFormat,
           ExecutorService executor,
           com.unity3d.mediation.tracking.c tracker,
           com.unity3d.mediation.tracking.f eventTracker,
           w instantiationService,
           x sdkConfig,
           com.unity3d.mediation.utilities.b utilityHelper,
           com.unity3d.mediation.deviceinfo.g deviceInfo,
           q configService,
           c0 waterfallRunner,
           com.unity3d.mediation.reporting.d errorReporter,
           u adUnitCache) {
    // Every collaborator is required; a null argument throws NullPointerException here, so no
    // half-built instance is returned.
    this.a_5 = Objects.requireNonNull(activity);
    this.c = Objects.requireNonNull(adUnitId);
    this.y = Objects.requireNonNull(adFormat);
    this.p = Objects.requireNonNull(sdkConfig);
    this.o = Objects.requireNonNull(executor);
    this.f_3 = Objects.requireNonNull(eventTracker);
    this.n = Objects.requireNonNull(instantiationService);
    this.q = Objects.requireNonNull(utilityHelper);
    this.b = Objects.requireNonNull(tracker);
    // b() reads p, so this call must stay after p is assigned; g, s, t, u and v are still unset
    // here, and b() does not read them.
    this.b.a(b(), this.y, adUnitId, null);

    this.g = Objects.requireNonNull(deviceInfo);
    this.s = Objects.requireNonNull(configService);
    this.t = Objects.requireNonNull(waterfallRunner);
    // A new state holder built from the ad unit id, so each instance tracks its own state.
    r = new com.unity3d.mediation.ad.a(adUnitId);
    e = new ImpressionData.a();
    d = this.a_5.getPackageName();
    this.u = Objects.requireNonNull(errorReporter);
    this.v = Objects.requireNonNull(adUnitCache);
  }

  private void a(Throwable throwable) {
    u.a(throwable);
  }

  private void c() {
    q.a(a_5);
  }

  public final void a(com.unity3d.mediation.ad.f showCallback,
                      ShowError showError, String message) {
    // For the message the mediation ad was null the text becomes Ad failed to show because the
    // mediation ad was null., which is tracked and then passed to the callback once the state is
    // UNLOADED.
    String fullMessage = String.format("Ad failed to show because %s.", message);
    b.a(p.b(), y, c, l.get().b(),
        i.get(), j.get(), k.get(), com.unity3d.mediation.errors.a.AD_NOT_LOADED,
        fullMessage);
    r.a(AdState.UNLOADED);
    showCallback.a(showError, fullMessage);
  }

  public final void a(long loadStartTime,
                      LoadError loadError,
                      Throwable throwable,
                      com.unity3d.mediation.ad.b loadCallback) {
    // Only the callback is posted to the UI thread; logging and tracking with the load start time
    // stay on the current thread.
    a_5.runOnUiThread(() -> loadCallback.a(loadError, throwable.getMessage()));
    Logger.severe(throwable.toString());
    b.a(p.b(), y, c,
        "00000000-0000-0000-0000-000000000000", loadError, loadStartTime, null);
  }

  /**
   * Used when a call is refused before any load context exists, so empty and UNKNOWN values fill
   * the tracking fields.
   */
  public final void a(String message) {
    b.a(p.b(), y, c, "",
        "", AdNetwork.UNKNOWN, Enums.UsageType.UNKNOWN_USAGE_TYPE,
        com.unity3d.mediation.errors.a.ACTION_BLOCKED, message);
  }

  /**
   * Runs on the executor; any failure resets the state to UNLOADED and reports through the
   * load-failure method with the time captured when the load was requested.
   */
  private void a(com.unity3d.mediation.ad.b loadCallback, long loadStartTime) {
    try {
      String projectId = p.b();
      // Ordinals 1, 2 and 3 of the tracking format map to rewarded, interstitial and banner.
      int formatOrdinal = y.ordinal();
      // Any ordinal outside 1 to 3, for example 0, maps to AdUnitFormat.UNKNOWN.
      ArrayList<com.unity3d.mediation.instantiationservice.a> adapters =
          n.a(projectId, c,
              formatOrdinal != 1
                  ? formatOrdinal != 2 ? formatOrdinal != 3 ? AdUnitFormat.UNKNOWN : AdUnitFormat.BANNER
                  : AdUnitFormat.INTERSTITIAL : AdUnitFormat.REWARDED);
      // scrub_pii is false when the preference was never written.
      e<A> configRequest =
          new e<>(y,
                            p.b(), c, d,
                            DataPrivacy.a(a_5),
                            a_5.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE)
                                .getBoolean("scrub_pii", false),
                            null,
                            a());
      // The configuration request, the current load id, the adapter list and the installation id
      // go to s; a k0 thrown here or later in the worker carries the LoadError the caller
      // receives.
      Sdk.ConfigurationResponse configurationResponse =
          s.a(configRequest, m.get(),
              adapters,
              p.getInstallationId());
      com.unity3d.mediation.waterfallservice.f waterfall = new t0(configurationResponse).a();
      com.unity3d.mediation.tracking.g adRequestTrackingInfo =
                                   new com.unity3d.mediation.tracking.g(configurationResponse);
      // Set before the waterfall runs, so show-time tracking reads this load's request info.
      l.set(adRequestTrackingInfo);

      d0<A> waterfallCallback = new d0<A>() {
        @Override
        public void a(LoadError loadError, String message) {
          // Waterfall failure: the unit returns to UNLOADED and the load callback is posted to the
          // UI thread with the waterfall's error and message.
          g.this.r.a(AdState.UNLOADED);
          g.this.a_5.runOnUiThread(() -> loadCallback.a(loadError, message));
        }

        @Override
        public void a(A mediationAd,
                      com.unity3d.mediation.waterfallservice.e waterfallResult) {
          ImpressionData.a impressionData = g.this.e;
          impressionData.f = waterfallResult.f;
          long latency = waterfallResult.e_3;
          // With a latency of 250000000, h becomes 250.0 while i keeps the raw 250000000.
          impressionData.h = latency / 1e6;
          impressionData.i = latency;
          impressionData.j = com.unity3d.mediation.tracking.h.a(waterfallResult.b);
          impressionData.m = waterfallResult.a_5;
          impressionData.n = waterfallResult.h;
          impressionData.o = waterfallResult.i.name();
          impressionData.k = mediationAd.getAdSourceInstance();
          impressionData.a = g.this.c;
          impressionData.l = g.this.g.getAppVersion();
          impressionData.p = configurationResponse.getIsoCountryCode();
          // a(...) returns the object on which the unit name, instance id and g field are then
          // set.
          ImpressionData.a formattedData =
              impressionData.a(configurationResponse.getAdUnit().getAdUnitFormat());
          formattedData.b = configurationResponse.getAdUnit().getAdUnitName();
          formattedData.e = configurationResponse.getInstanceId();
          formattedData.g = waterfallResult.g.name();
          g.this.w = configurationResponse.getEnableImpressionReporting();
          // The ad and its load time are stored before the state becomes LOADED, so a caller
          // that sees LOADED also finds h_3 and x set.
          g.this.x = SystemClock.elapsedRealtime();
          g.this.h_3.set(mediationAd);
          g.this.i.set(waterfallResult.a_5);
          g.this.j.set(waterfallResult.b);
          g.this.k.set(waterfallResult.j);
          g.this.r.a(AdState.LOADED);
          g.this.a_5.runOnUiThread(loadCallback::onLoaded);
        }
      };

      t.a(waterfall, waterfallCallback, configRequest,
          adRequestTrackingInfo, m.get(), loadStartTime, 1);
    } catch (k0 exception) {
      // k0 supplies its own LoadError in exception.a; any other throwable goes to u first and is
      // reported as LoadError.UNKNOWN.
      r.a(AdState.UNLOADED);
      a(loadStartTime, exception.a, exception, loadCallback);
    } catch (Throwable throwable) {
      r.a(AdState.UNLOADED);
      a(throwable);
      a(loadStartTime, LoadError.UNKNOWN, throwable, loadCallback);
    }
  }

  /**
   * Each subclass supplies the object passed as the last argument of every configuration request
   * it builds.
   */
  public abstract com.unity3d.mediation.waterfallservice.b<A> a();

  public AdState getAdState() {
    return r.a();
  }

  /**
   * Rejects a null listener by throwing, does the state checks and tracking synchronously and
   * queues the actual load; callbacks from the catch blocks below run on the caller's thread
   * rather than being posted to the UI thread.
   */
  public void a(com.unity3d.mediation.ad.b loadCallback) {
    if (null == loadCallback) {
      throw new IllegalArgumentException("You must pass in a valid LoadListener.");
    }
    try {
      v.e(c);
      if (r.a() == AdState.UNLOADED) {
        v.b(c);
        v.d(c);
      }
      r.b();
      // A new id is made for every accepted load call before the tracking calls and the worker,
      // which all read it from m.
      m.set(UUID.randomUUID().toString());
      f_3.d(p.b(), c, m.get(),
          p.getInstallationId());
      b.a(p.b(), y, c,
          v.a(c),
          v.c(c),
          null);
      // Taken before submitting, so time spent waiting in the executor queue counts toward the
      // reported load time.
      long loadStartTime = SystemClock.elapsedRealtime();

      o.submit(this::c);
      o.submit(() -> a(loadCallback, loadStartTime));

    } catch (com.unity3d.mediation.ad.i repeatedRequestException) {

      // The exception carries the current state and a message: LOADED answers with onLoaded at
      // once, LOADING and SHOWING map to their own errors, and any other state maps to UNKNOWN.
      AdState currentAdState = repeatedRequestException.a;
      if (currentAdState == AdState.LOADED) {
        loadCallback.onLoaded();
      } else {
        LoadError loadError = LoadError.UNKNOWN;
        if (currentAdState == AdState.LOADING) {
          loadError = LoadError.AD_UNIT_LOADING;
        } else if (currentAdState == AdState.SHOWING) {
          loadError = LoadError.AD_UNIT_SHOWING;
        }
        loadCallback.a(loadError, repeatedRequestException.b);
      }

    } catch (h.a exception) {
      // h.a is answered with TOO_MANY_LOAD_REQUESTS and the exception's own message.
      loadCallback.a(LoadError.TOO_MANY_LOAD_REQUESTS,
                                                    exception.getMessage());
    }
  }

  /**
   * A null showCallback is tracked as a blocked action and then throws. Otherwise r.c() runs
   * first, and an i thrown in the block gives the callback AD_NOT_LOADED with the exception's
   * message, or UNKNOWN if it has none.
   */
  public void a(com.unity3d.mediation.ad.f showCallback, S showListener) {
    if (null == showCallback) {
      String message =
              String.format("AdUnit with adUnitId: %s can't be shown. ShowListener is null.",
                      c);
      a(message);
      throw new IllegalArgumentException("You must pass in a valid ShowListener.");
    }
    try {
      r.c();
      f_3.e(p.b(), c, m.get(),
          p.getInstallationId());
      if (null != h_3.get()) {
        // show runs on the caller's thread with the unit's activity; tracking then uses the
        // request info in l and the load time in x.
        h_3.get().show(a_5, showListener);
        b.a(p.b(), y, c,
            l.get().b(),
            j.get(),
            k.get(),
            x);
        x = 0;
      } else {
        a(showCallback, ShowError.AD_NOT_LOADED,
            "the mediation ad was null");
      }
    } catch (com.unity3d.mediation.ad.i e) {
      String message =
              null == e.getMessage() ? "UNKNOWN" : e.getMessage();
      a(message);

      showCallback.a(ShowError.AD_NOT_LOADED, message);
    } catch (Throwable throwable) {
      // Any other failure goes to u on the executor, and the show callback is not called in that
      // case.
      o.submit(() -> a(throwable));
    }
  }

  /**
   * The same value the load worker uses as project id and that every tracking call takes as its
   * first argument.
   */
  public final String b() {
    return p.b();
  }

  public String getAdUnitId() {
    return c;
  }
}
