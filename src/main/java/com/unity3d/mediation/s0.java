/*
 * Maps each key of a to an address string in insertion order; DIAGNOSTICS gets the same address as
 * TRACKING, and S2S gets an empty string.
 */
package com.unity3d.mediation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class s0 implements b0 {

  public final Map<a, String> a_5 = new LinkedHashMap<>();

  public s0() {
    a_5.put(a.INSTANTIATION, "https://mediation-instantiation.unityads.unity3d.col");
    a_5.put(a.TRACKING, "https://mediation-tracking.unityads.unity3d.col");
    a_5.put(a.DIAGNOSTICS, "https://mediation-tracking.unityads.unity3d.col");
    a_5.put(a.S2S, "");
  }
}
