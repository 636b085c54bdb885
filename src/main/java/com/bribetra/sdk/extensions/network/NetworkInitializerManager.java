package com.bribetra.sdk.extensions.network;

import android.app.Activity;

import com.bribetra.sdk.config.network.NetworkManager;
import com.bribetra.sdk.util.ContextHolder;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * NetworkInitializerManager class
 */
public class NetworkInitializerManager {

    /**
     * Created lazily by getInstance using double-checked locking; volatile, so no thread sees it
     * before it is fully built.
     */
    private static volatile NetworkInitializerManager instance;
    private List<NetworkInitializer> networks = new ArrayList<NetworkInitializer>();
    private boolean initialized = false;

    /**
     * Constructor
     */
    public NetworkInitializerManager() {
        // Every network initializer the manager knows of is registered here; only those enabled in
        // the SDK are run.
        this.networks.add(new TapjoyNetworkInitializer());
    }

    /**
     * Return the unique instance
     *
     * @return Return the NetworkInitializerManager
     */
    public static NetworkInitializerManager getInstance() {
        if (instance == null) {
            synchronized (NetworkInitializerManager.class) {
                if (instance == null) {
                    instance = new NetworkInitializerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initialize enabled network in BribeTra SDK
     *
     * @param context : the FREContext.
     */
    public final void initialize(FREContext context) {
        try {
            // get the Activity
            Activity activity = context.getActivity();
            // Without an Activity nothing is done and the initialized flag stays false, so a later
            // call retries.
            if (activity == null) {
                // We can't initialize now
                return;
            }

            // The application context is given to the holder on every call, even after networks
            // are initialized.
            ContextHolder.init(activity.getApplicationContext());

            // get the network manager and the networks available
            NetworkManager networkManager = NetworkManager.getInstance();
            Collection<String> enabledNetworks = networkManager.getEnabledNetworks();

            // The flag is set before the loop, so a network that fails is not retried on later
            // calls. This check is not synchronized.
            if (!this.initialized) {
                // The networks are only initialized once (we have the Activity).
                this.initialized = true;

                for (NetworkInitializer network : this.networks) {
                    // If the network is enabled
                    if (enabledNetworks.contains(network.getName())) {
                        try {
                            network.initialize(context);
                        } catch (Throwable e) {
                            Logger.error(
                                "Failed to initialize network '%s' for Air environment. Disable network.",
                                network.getName()
                            );
                            // A network whose setup throws is disabled in the SDK, so a
                            // half-initialized adapter is not used.
                            networkManager.disableNetwork(network.getName());
                        }
                    }
                }
            }

        } catch (Throwable e) {
            // Outer failures are logged and reported, never thrown to the calling function.
            Logger.error("NetworkInitializerManager.initialize", e);
            ErrorReportingHelper.report("NetworkInitializerManager.initialize", e);
        }
    }

}
