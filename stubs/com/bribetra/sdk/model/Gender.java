/*
 * Stand-in for the BribeTra ad SDK's user gender (an ad service, not to be had here).
 */
package com.bribetra.sdk.model;

public enum Gender {
    MALE, FEMALE;

    /**
     * @return the gender so named, ignoring case, or null
     */
    public static Gender fromString(String name) {
        for (Gender gender : values()) {
            if (gender.name().equalsIgnoreCase(name)) {
                return gender;
            }
        }
        return null;
    }
}
