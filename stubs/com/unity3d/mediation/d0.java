/* Ad-mediation SDK stand-in: the waterfall's result callback. */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public interface d0<A> {
  void a(LoadError loadError, String message);

  void a(A mediationAd, com.unity3d.mediation.waterfallservice.e waterfallResult);
}
