/*
 * Stand-in for the BribeTra ad SDK's network list (an ad service, not to be had here): at first
 * the networks whose SDK the app bundles, Tapjoy.
 */
package com.bribetra.sdk.config.network;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class NetworkManager {

    private static NetworkManager instance;

    private final Set<String> enabledNetworks = new LinkedHashSet<>();

    private NetworkManager() {
        this.enabledNetworks.add("Tapjoy");
    }

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public Collection<String> getEnabledNetworks() {
        return this.enabledNetworks;
    }

    public void disableNetwork(String name) {
        this.enabledNetworks.remove(name);
    }
}
