/* Ad-mediation SDK stand-in: a config request that was refused, with its load error. */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public final class k0 extends Exception {
  public final LoadError a;

  public k0(LoadError loadError, String message) {
    super(message);
    a = loadError;
  }
}
