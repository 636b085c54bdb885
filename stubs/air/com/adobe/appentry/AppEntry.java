/*
 * Stand-in for the AIR runtime's activity (the AIR runtime is not to be had here). It shows no
 * stage; while created it is the activity that FREContext.getActivity() returns.
 */
package air.com.adobe.appentry;

import android.app.Activity;
import android.os.Bundle;

public class AppEntry extends Activity {

    private static AppEntry running;

    public static AppEntry getRunning() {
        return running;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = this;
    }

    @Override
    protected void onDestroy() {
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }
}
