/*
 * Holds two mipmap resource IDs as public, writable static ints.
 */
package com.daldero.library.ads;

public final class R$mipmap {
  public static int live_loading = 0x7f0f0001;

  public static int live_loading_cancel = 0x7f0f0002;

  private R$mipmap() {}
}
