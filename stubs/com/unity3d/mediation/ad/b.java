/* Ad-mediation SDK stand-in: the game's load callback. */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

public interface b {
  void onLoaded();

  void a(LoadError loadError, String message);
}
