/*
 * Configures the Sift SDK with an account ID and beacon key, then opens it, assigns the user and
 * starts collecting.
 */
package me.quabenia.library

import android.content.Context
import siftscience.android.Sift

public class SiftScience {
    public fun initSiftScience(accountId: String, beaconKey: String, userId: String, sessionId: String, context: Context) {
        val siftConfig: Sift.Config = Sift.Config.Builder()
            .withAccountId(accountId)
            .withBeaconKey(beaconKey)
            .build()

        // Sift is opened with the built config before the user ID is set and collection begins.
        Sift.open(context, siftConfig)
        Sift.setUserId(userId)
        Sift.collect()
    }
}
