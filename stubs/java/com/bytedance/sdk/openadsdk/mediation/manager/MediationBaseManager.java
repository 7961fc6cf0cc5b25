// Stand-in for the GroMore mediation SDK (not served; ads are not rebuilt): an ad's mediation facts.
// A plain ad is rendered as an express ad and was won by no bid, so its price is "0".
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationBaseManager {

    private final MediationAdEcpmInfo showEcpm = new MediationAdEcpmInfo("0");

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public boolean isExpress() {
        return true;
    }
}
