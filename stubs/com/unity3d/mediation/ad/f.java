/* Ad-mediation SDK stand-in: the game's show callback. */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.ShowError;

public interface f {
  void a(ShowError showError, String message);
}
