package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/** Ad-mediation SDK stand-in: the waterfall's result callback. */
public interface d0<A> {
  void a(LoadError loadError, String message);

  void a(A mediationAd, com.unity3d.mediation.waterfallservice.e waterfallResult);
}
