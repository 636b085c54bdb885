/*
 * Stand-in for the BribeTra ad SDK's user marital status (an ad service, not to be had here).
 */
package com.bribetra.sdk.model;

public enum MaritalStatus {
    SINGLE, MARRIED;

    /**
     * @return the status so named, ignoring case, or null
     */
    public static MaritalStatus fromString(String name) {
        for (MaritalStatus status : values()) {
            if (status.name().equalsIgnoreCase(name)) {
                return status;
            }
        }
        return null;
    }
}
