/* Ad-mediation SDK stand-in: lets at most b requests through in any window of c ms. */
package com.unity3d.mediation;

import android.os.SystemClock;

import java.util.ArrayDeque;

public final class h {
  private final int b;
  private final long c;
  private final ArrayDeque<Long> d = new ArrayDeque<>();

  public h(int maxRequests, long windowMillis) {
    b = maxRequests;
    c = windowMillis;
  }

  public synchronized void a() {
    long now = SystemClock.elapsedRealtime();
    while (!d.isEmpty() && now - d.peekFirst() >= c) {
      d.pollFirst();
    }
    if (d.size() >= b) {
      throw new a(String.format("Too many load requests: at most %d in %d ms.", b, c));
    }
    d.addLast(now);
  }

  public static final class a extends RuntimeException {
    public a(String message) {
      super(message);
    }
  }
}
