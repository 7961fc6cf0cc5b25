/*
 * Holds two raw resource IDs as public, writable static ints.
 */
package com.daldero.library.ads;

public final class R$raw {
  public static int keep = 0x7f110000;

  public static int zeus_keep_res_live = 0x7f110001;

  private R$raw() {}
}
