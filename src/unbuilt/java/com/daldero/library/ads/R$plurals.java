/*
 * Holds one plurals resource ID as a public, writable static int.
 */
package com.daldero.library.ads;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f100002;

  private R$plurals() {}
}
