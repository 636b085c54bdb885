package com.bribetra.sdk.extensions;

import com.adobe.fre.FREFunction;

/**
 * A function of the extension, mapped in BribeTraExtension under the name ActionScript calls it by.
 */
public interface NativeFunction extends FREFunction {

    /**
     * The function's name properly formatted (native AS function call)
     *
     * @return Return the function name properly formatted (native AS function call)
     */
    String getName();
}
