/* Ad-mediation SDK stand-in: a request the ad unit's state does not allow. */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.AdState;

public final class i extends RuntimeException {
  public final AdState a;
  public final String b;

  public i(AdState adState, String message) {
    super(message);
    a = adState;
    b = message;
  }
}
