/*
 * Stand-in for the BribeTra ad SDK's core (an ad service, not to be had here): it holds the user
 * info that ad requests are targeted with.
 */
package com.bribetra.sdk.manager.core;

import com.bribetra.sdk.model.Gender;
import com.bribetra.sdk.model.MaritalStatus;

public final class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();

    private final UserInfo userInfo = new UserInfo();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public static final class UserInfo {

        private int age;
        private Gender gender;
        private MaritalStatus maritalStatus;
        private double latitude;
        private double longitude;

        public int getAge() {
            return this.age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public Gender getGender() {
            return this.gender;
        }

        public void setGender(Gender gender) {
            this.gender = gender;
        }

        public MaritalStatus getMaritalStatus() {
            return this.maritalStatus;
        }

        public void setMaritalStatus(MaritalStatus maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public double getLatitude() {
            return this.latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public void setLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
