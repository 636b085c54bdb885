/*
 * Stand-in for the AIR runtime's FREContext (the AIR runtime is not to be had here). The activity
 * is the running AppEntry, resource ids are the app's own, and status events are recorded in order
 * for the host (the example, a test) to read.
 */
package com.adobe.fre;

import android.app.Activity;

import air.com.adobe.appentry.AppEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {

    private final List<String> statusEvents = new ArrayList<>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return AppEntry.getRunning();
    }

    /**
     * @param name "type.name", e.g. "raw.tj_mraid"
     * @return the app's resource id of that type and name
     */
    public int getResourceId(String name) {
        Activity activity = this.getActivity();
        int dot = name.indexOf('.');
        int id = dot < 0 ? 0 : activity.getResources().getIdentifier(
                name.substring(dot + 1), name.substring(0, dot), activity.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("No resource " + name);
        }
        return id;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        this.statusEvents.add((code + " " + level).trim());
    }

    /**
     * @return the status events ("code level", or "code" alone for an empty level) dispatched since
     * the last call, oldest first
     */
    public List<String> takeStatusEvents() {
        List<String> events = new ArrayList<>(this.statusEvents);
        this.statusEvents.clear();
        return events;
    }
}
