package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

/** Ad-mediation SDK stand-in: the game's load callback. */
public interface b {
  void onLoaded();

  void a(LoadError loadError, String message);
}
