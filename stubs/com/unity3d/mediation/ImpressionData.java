/* Ad-mediation SDK stand-in: the impression data of a loaded ad. */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.AdUnitFormat;

public final class ImpressionData {
  public static final class a {
    public String a, b, c, e, f, g, j, k, l, m, n, o, p;
    public double h;
    public long i;

    public a a(AdUnitFormat adUnitFormat) {
      c = adUnitFormat.name();
      return this;
    }
  }
}
