/*
 * Declares an empty subclass of AppEntry, inheriting all its behavior unchanged.
 */
package air.yeti034andro001;

import air.com.adobe.appentry.AppEntry;

public class AIRAppEntry extends AppEntry {
}
