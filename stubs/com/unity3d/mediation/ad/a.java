/* Ad-mediation SDK stand-in: an ad unit's state; b() starts a load and c() a show. */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.AdState;

public final class a {
  private final String d;
  private AdState e = AdState.UNLOADED;

  public a(String adUnitId) {
    d = adUnitId;
  }

  public synchronized AdState a() {
    return e;
  }

  public synchronized void a(AdState adState) {
    e = adState;
  }

  public synchronized void b() {
    if (e != AdState.UNLOADED) {
      throw new i(e, String.format("Ad unit %s can't load while %s.", d, e));
    }
    e = AdState.LOADING;
  }

  public synchronized void c() {
    if (e != AdState.LOADED) {
      throw new i(e, String.format("Ad unit %s can't show while %s.", d, e));
    }
    e = AdState.SHOWING;
  }
}
