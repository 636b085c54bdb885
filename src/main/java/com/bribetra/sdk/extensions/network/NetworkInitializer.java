package com.bribetra.sdk.extensions.network;

import com.adobe.fre.FREContext;

/**
 * Sets up one ad network's native library for the Air environment.
 */
public interface NetworkInitializer {

    /**
     * Return the network ID
     *
     * @return the network's name as the SDK's enabled networks give it
     */
    String getName();

    /**
     * Initialize the network for Air environment.
     *
     * @param context : the FREContext.
     */
    void initialize(FREContext context);
}
