/*
 * Tests InterstitialAd on Robolectric: a load followed by a show, refusal of null callbacks and of
 * a show before load, the answers to repeated loads including the load throttle, and an empty ad
 * unit id. Each test's Callbacks object records event names in order, and settle lets a load
 * finish before the asserts read them.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final Callbacks callbacks = new Callbacks();

  /**
   * One object serves as both the load and the show callback, recording loaded or the name of the
   * error.
   */
  static final class Callbacks implements com.unity3d.mediation.ad.b, com.unity3d.mediation.ad.f {
    final List<String> events = new ArrayList<>();

    @Override
    public void onLoaded() {
      events.add("loaded");
    }

    @Override
    public void a(LoadError loadError, String message) {
      events.add(loadError.name());
    }

    @Override
    public void a(ShowError showError, String message) {
      events.add(showError.name());
    }
  }

  /** Waits for the load task on the services' executor, then runs what it posted to the UI thread. */
  private static void settle() throws Exception {
    r0.a_5.b().submit(() -> { }).get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private InterstitialAd load(String adUnitId) throws Exception {
    InterstitialAd ad = new InterstitialAd(activity, adUnitId);
    ad.a(callbacks);
    settle();
    return ad;
  }

  @Test
  public void loadThenShow() throws Exception {
    InterstitialAd ad = load("load-then-show");
    assertEquals(List.of("loaded"), callbacks.events);
    assertEquals(AdState.LOADED, ad.getAdState());

    // A successful show adds no event, so the shown log line is the proof that it ran.
    ad.a(callbacks, null);
    assertEquals(AdState.SHOWING, ad.getAdState());
    assertEquals(List.of("loaded"), callbacks.events);
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Interstitial ad shown")));
  }

  @Test
  public void missingCallbacksAndShowBeforeLoadAreRefused() {
    InterstitialAd ad = new InterstitialAd(activity, "refused");
    // Null callbacks are refused and leave the ad unloaded, so the show below still gets
    // AD_NOT_LOADED.
    assertThrows(IllegalArgumentException.class, () -> ad.a((com.unity3d.mediation.ad.b) null));
    assertThrows(IllegalArgumentException.class, () -> ad.a((com.unity3d.mediation.ad.f) null, null));

    ad.a(callbacks, null);
    assertEquals(List.of("AD_NOT_LOADED"), callbacks.events);
  }

  @Test
  public void repeatedLoadsAreAnsweredByStateThenThrottled() throws Exception {
    InterstitialAd ad = new InterstitialAd(activity, "repeated");
    CountDownLatch hold = new CountDownLatch(1);
    // Occupies the single mediation thread so the first load stays pending while the second
    // request arrives. The 5-second wait bounds the hold if countDown is never reached.
    r0.a_5.b().submit(() -> hold.await(5, TimeUnit.SECONDS));
    ad.a(callbacks);
    ad.a(callbacks);
    hold.countDown();
    settle();
    // The second call above gave AD_UNIT_LOADING and the settled load gave loaded. Of these four
    // calls, three get loaded from the LOADED state and the fourth is throttled.
    for (int i = 0; i < 4; i++) {
      ad.a(callbacks);
    }
    assertEquals(List.of("AD_UNIT_LOADING", "loaded", "loaded", "loaded", "loaded", "TOO_MANY_LOAD_REQUESTS"),
        callbacks.events);
  }

  @Test
  public void emptyAdUnitIdFailsTheLoad() throws Exception {
    // The config step refuses an empty id with INVALID_REQUEST, and the unit ends UNLOADED.
    InterstitialAd ad = load("");
    assertEquals(List.of("INVALID_REQUEST"), callbacks.events);
    assertEquals(AdState.UNLOADED, ad.getAdState());
  }
}
