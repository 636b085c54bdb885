/*
 * Stand-in for the AIR runtime's FREObject (the AIR runtime is not to be had here): an
 * ActionScript value. Reading it as another type than it holds throws, as in the runtime.
 */
package com.adobe.fre;

import android.os.Looper;

public class FREObject {

    private final Object value;

    FREObject(Object value) {
        this.value = value;
    }

    private static FREObject make(Object value) throws FREWrongThreadException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new FREWrongThreadException();
        }
        return new FREObject(value);
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return make(value);
    }

    public static FREObject newObject(int value) throws FREWrongThreadException {
        return make(value);
    }

    public static FREObject newObject(double value) throws FREWrongThreadException {
        return make(value);
    }

    public static FREObject newObject(boolean value) throws FREWrongThreadException {
        return make(value);
    }

    private <T> T as(Class<T> type) {
        // Reading a value as another type throws IllegalStateException in this stub, whereas the
        // AIR runtime throws FRETypeMismatchException.
        if (this.value != null && !type.isInstance(this.value)) {
            throw new IllegalStateException("Not a " + type.getSimpleName() + ": " + this.value);
        }
        return type.cast(this.value);
    }

    public String getAsString() {
        return this.as(String.class);
    }

    public int getAsInt() {
        return this.as(Integer.class);
    }

    public double getAsDouble() {
        return this.as(Number.class).doubleValue();
    }

    public boolean getAsBool() {
        return this.as(Boolean.class);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
