package com.unity3d.mediation.mediationadapter.ad;

import android.app.Activity;

/** Ad-mediation SDK stand-in: an ad a network made. */
public interface IMediationAd<L, S> {
  void show(Activity activity, S showListener);

  String getAdSourceInstance();
}
