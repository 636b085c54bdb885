/*
 * Calls each userinfo function by its name and arguments, as ActionScript would, and checks that
 * each value lands in the SDK core's shared user info. It then checks that an argument of the
 * wrong type is reported, that a wrong number of arguments is logged as an error, and that neither
 * changes the age set before.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertEquals;

import com.bribetra.sdk.manager.core.CoreManager;
import com.bribetra.sdk.model.Gender;
import com.bribetra.sdk.model.MaritalStatus;

import org.junit.Test;

public class UserInfoTest extends ExtensionHarness {

    /**
     * Shared by both tests and never reset, so each test asserts only the values it set itself.
     */
    private static final CoreManager.UserInfo USER = CoreManager.getInstance().getUserInfo();

    @Test
    public void eachSetterReachesTheAdTargeting() throws Exception {
        this.call("userinfo.setAge 31");
        this.call("userinfo.setGender 'female'");
        this.call("userinfo.setMaritalStatus 'MARRIED'");
        this.call("userinfo.setLocation 48.85 2");

        assertEquals(31, USER.getAge());
        assertEquals(Gender.FEMALE, USER.getGender());
        assertEquals(MaritalStatus.MARRIED, USER.getMaritalStatus());
        assertEquals(48.85, USER.getLatitude(), 0);
        assertEquals(2, USER.getLongitude(), 0);
    }

    @Test
    public void wrongArgumentsAreLoggedAndChangeNothing() throws Exception {
        this.call("userinfo.setAge 40");
        this.call("userinfo.setAge 'forty'");
        assertReported("BribeTraSDKUserInfoSetAgeFunction.call");

        this.call("userinfo.setAge 41 42");
        this.call("userinfo.setGender");
        this.call("userinfo.setMaritalStatus 'SINGLE' 'MARRIED'");
        this.call("userinfo.setLocation 1");
        assertLoggedError("BribeTra.UserInfo.setAge takes 1 parameters.");
        assertLoggedError("BribeTra.UserInfo.setGender takes 1 parameters.");
        assertLoggedError("BribeTra.UserInfo.setMaritalStatus takes 1 parameters.");
        assertLoggedError("BribeTra.UserInfo.setLocation takes 2 parameters.");
        // Still 40, because none of the wrongly typed or wrongly counted calls after it changed
        // the age.
        assertEquals(40, USER.getAge());
    }
}
