/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.obdetia.sandroid;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.obdetia.sandroid.permission.C2D_MESSAGE";
  }
}
