// Stand-in for the GDT ad SDK (not served; ads are not rebuilt): the app-download confirm policy.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
