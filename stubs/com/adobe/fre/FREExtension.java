/*
 * Stand-in for the AIR runtime's FREExtension (the AIR runtime is not to be had here): the class
 * the runtime loads first, which makes the extension's contexts.
 */
package com.adobe.fre;

public interface FREExtension {

    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
