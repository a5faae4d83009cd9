/*
 * Holds the running device's Android SDK level as text, set once when constructed.
 */
package me.quabenia.library

import android.os.Build

public class Platform {
    public val platform: String = "Android ${Build.VERSION.SDK_INT}"
}
