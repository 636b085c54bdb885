/*
 * Stand-in for the AIR runtime's FREFunction (the AIR runtime is not to be had here): a native
 * function that ActionScript calls by the name its context maps it to.
 */
package com.adobe.fre;

public interface FREFunction {

    FREObject call(FREContext context, FREObject[] args);
}
