/* Ad-mediation SDK stand-in: an interstitial ad unit whose ads draw nothing and log that they were shown. */
package com.unity3d.mediation;

import android.app.Activity;
import android.util.Log;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

public class InterstitialAd
    extends g<IMediationAdLoadListener, IMediationAdShowListener, InterstitialAd.Ad> {
  public InterstitialAd(Activity activity, String adUnitId) {
    super(activity, adUnitId, com.unity3d.mediation.tracking.v2.proto.f.INTERSTITIAL);
  }

  @Override
  public com.unity3d.mediation.waterfallservice.b<Ad> a() {
    return lineItem -> new Ad(lineItem.getId());
  }

  public static final class Ad implements IMediationAd<IMediationAdLoadListener, IMediationAdShowListener> {
    private final String a;

    Ad(String lineItemId) {
      a = lineItemId;
    }

    @Override
    public void show(Activity activity, IMediationAdShowListener showListener) {
      Log.i("UnityMediation", "Interstitial ad shown: " + a);
    }

    @Override
    public String getAdSourceInstance() {
      return a;
    }
  }
}
