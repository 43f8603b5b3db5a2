/* Ad-mediation SDK stand-in: an ad a network made. */
package com.unity3d.mediation.mediationadapter.ad;

import android.app.Activity;

public interface IMediationAd<L, S> {
  void show(Activity activity, S showListener);

  String getAdSourceInstance();
}
