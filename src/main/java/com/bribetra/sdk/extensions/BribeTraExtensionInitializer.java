package com.bribetra.sdk.extensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Entry point the AIR runtime loads for the extension; every context it asks for is a
 * BribeTraExtension.
 */
public final class BribeTraExtensionInitializer implements FREExtension {

    @Override
    public final void initialize() {
        // NO OP
    }

    @Override
    public final FREContext createContext(String contextType) {
        // contextType is ignored, so null is accepted. Each call returns a new context.
        return new BribeTraExtension();
    }

    @Override
    public final void dispose() {
        // NO OP
    }
}
