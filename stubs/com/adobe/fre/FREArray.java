/*
 * Stand-in for the AIR runtime's FREArray (the AIR runtime is not to be had here): an ActionScript
 * array of FREObjects.
 */
package com.adobe.fre;

import java.util.Arrays;

public class FREArray extends FREObject {

    private final FREObject[] elements;

    private FREArray(FREObject[] elements) {
        super(elements);
        this.elements = elements;
    }

    public static FREArray newArray(FREObject... elements) {
        return new FREArray(elements);
    }

    public long getLength() {
        return this.elements.length;
    }

    public FREObject getObjectAt(long index) {
        return this.elements[(int) index];
    }

    @Override
    public String toString() {
        return Arrays.toString(this.elements);
    }
}
