package air.yeti034andro001;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.bribetra.sdk.extensions.BribeTraExtensionInitializer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the AIR runtime's part under Robolectric: launches AIRAppEntry, loads the extension through
 * its FREExtension initializer, then calls the functions named in the file given with
 * -Dcalls=FILE, one call a line: the function's name, then its arguments as JSON values. It prints
 * each result and the status events the call caused.
 */
@RunWith(RobolectricTestRunner.class)
public class RunCalls {

    @Test
    public void run() throws Exception {
        // The activity is launched before the context is made; StartTest checks that the context's
        // getActivity() returns this activity.
        Robolectric.buildActivity(AIRAppEntry.class).setup();
        // Sends android.util.Log output to standard output, so the extension's log lines appear
        // among the printed results.
        ShadowLog.stream = System.out;
        FREContext context = new BribeTraExtensionInitializer().createContext(null);

        // The file comes from -Dcalls. Without that property the path is null and Paths.get
        // throws.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line.trim());
            System.out.println("  result: " + call(context, line));
            // Events pile up until taken, and taking them clears them, so each line prints only
            // the events its own call caused.
            for (String event : context.takeStatusEvents()) {
                System.out.println("  event: " + event);
            }
        }
    }

    /**
     * Calls the function that a line names with the line's arguments, then runs the main looper.
     */
    public static FREObject call(FREContext context, String line) throws Exception {
        // The limit of 2 splits only at the first whitespace run. Argument text such as 'hello
        // from AS3' stays whole for the tokener.
        String[] parts = line.trim().split("\\s+", 2);
        FREFunction function = context.getFunctions().get(parts[0]);
        if (function == null) {
            throw new IllegalArgumentException("No function named " + parts[0]);
        }

        List<FREObject> args = new ArrayList<>();
        // Arguments are JSON values one after another. "10 20" gives two ints, and "'BOTTOM'
        // 'BANNER_320x50'" gives two strings. No argument text gives an empty array.
        JSONTokener tokener = new JSONTokener(parts.length > 1 ? parts[1] : "");
        while (tokener.more()) {
            args.add(toFREObject(tokener.nextValue()));
        }

        FREObject result = function.call(context, args.toArray(new FREObject[0]));
        // Runs what the function posted to the main thread, so its status events exist before they
        // are taken.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * Handles arrays (element by element), numbers, booleans, null and strings. Any other value,
     * such as a JSON object, fails the String cast.
     */
    private static FREObject toFREObject(Object value) throws Exception {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            FREObject[] elements = new FREObject[array.length()];
            for (int i = 0; i < elements.length; i++) {
                elements[i] = toFREObject(array.get(i));
            }
            return FREArray.newArray(elements);
        }
        // Integer is tested before Number, so 10 reaches getAsInt as an int. A Long such as
        // 3000000000 falls through and becomes a double.
        if (value instanceof Integer) {
            return FREObject.newObject((int) value);
        }
        if (value instanceof Number) {
            return FREObject.newObject(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return FREObject.newObject((boolean) value);
        }
        return value == JSONObject.NULL ? null : FREObject.newObject((String) value);
    }
}
