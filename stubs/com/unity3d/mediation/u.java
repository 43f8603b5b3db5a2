/* Ad-mediation SDK stand-in: per ad unit, the load throttle, the count of fresh loads and when the last began. */
package com.unity3d.mediation;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class u {
  private final Map<String, h> f = new ConcurrentHashMap<>();
  private final Map<String, Integer> g = new ConcurrentHashMap<>();
  private final Map<String, Long> i = new ConcurrentHashMap<>();

  public void e(String adUnitId) {
    f.computeIfAbsent(adUnitId, id -> new h(5, 60_000)).a();
  }

  public void b(String adUnitId) {
    g.merge(adUnitId, 1, Integer::sum);
  }

  public void d(String adUnitId) {
    i.put(adUnitId, SystemClock.elapsedRealtime());
  }

  public int a(String adUnitId) {
    return g.getOrDefault(adUnitId, 0);
  }

  public long c(String adUnitId) {
    return i.getOrDefault(adUnitId, 0L);
  }
}
