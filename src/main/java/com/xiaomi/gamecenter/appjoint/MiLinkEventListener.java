package com.xiaomi.gamecenter.appjoint;

/**
 * Listener handed to the MiLink client at init. The MiLink socket channel is not used in this build
 * (commands go over HTTP), so it receives no events.
 */
final class MiLinkEventListener {
    private final MiCommplatform owner;

    MiLinkEventListener(MiCommplatform owner) {
        this.owner = owner;
    }
}
