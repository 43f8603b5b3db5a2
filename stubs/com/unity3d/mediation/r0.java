/* Ad-mediation SDK stand-in: the one holder of the default services. */
package com.unity3d.mediation;

import com.unity3d.mediation.reporting.d;
import com.unity3d.mediation.tracking.c;
import com.unity3d.mediation.tracking.f;
import com.unity3d.mediation.utilities.b;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r0 {
  public static final r0 a_5 = new r0();

  private final ExecutorService b = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "mediation");
    thread.setDaemon(true);
    return thread;
  });
  // One tracker serves as both the ad unit tracker and the event tracker.
  private final f d = new f(new s0());
  private final com.unity3d.mediation.deviceinfo.g h = new com.unity3d.mediation.deviceinfo.g();
  private final b g = new b(h);
  private final x e = new x("stand-in-project", UUID.randomUUID().toString());
  private final w a = new w();
  private final q n = new q();
  private final c0 l = new c0();
  private final d f = new d();
  private final u k = new u();

  public ExecutorService b() { return b; }
  public c m() { return d; }
  public f d() { return d; }
  public w a() { return a; }
  public x e() { return e; }
  public b g() { return g; }
  public com.unity3d.mediation.deviceinfo.g h() { return h; }
  public q n() { return n; }
  public c0 l() { return l; }
  public d f() { return f; }
  public u k() { return k; }
}
