/*
 * Stand-in for the AIR runtime's FREWrongThreadException (the AIR runtime is not to be had here):
 * thrown when an FREObject is made off the runtime's thread.
 */
package com.adobe.fre;

public class FREWrongThreadException extends Exception {

    public FREWrongThreadException() {
        super("FREObjects are made on the runtime's main thread only.");
    }
}
