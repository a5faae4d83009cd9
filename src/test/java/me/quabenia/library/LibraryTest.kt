/*
 * Runs under Robolectric to check the greeting text, that Sift stores the initialized user in its
 * preferences, and that sign-in reports to the right callback.
 */
package me.quabenia.library

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import siftscience.android.Sift

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @Test
    fun greeting() = assertEquals("Hello, Android 35!", Greeting().greeting())

    @Test(timeout = 20000)
    fun siftCollectsTheUser() {
        val app = RuntimeEnvironment.getApplication()
        SiftScience().initSiftScience("account", "beacon", "ana", "session", app)
        Sift.close()
        Sift.pause()
        val prefs = app.getSharedPreferences("siftscience", android.content.Context.MODE_PRIVATE)
        // Polls every 50 ms until a stored preference value holds the user_id entry for ana; the
        // 20-second timeout fails the test if none appears.
        while (prefs.all.values.none { "\"user_id\":\"ana\"" in it.toString() }) Thread.sleep(50)
    }

    @Test
    fun signIn() {
        val auth = KushkiAuth()
        val tokens = mutableListOf<String>()
        auth.singInAnUser("ana", "secret", { tokens += it }, { tokens += it })
        auth.singInAnUser("ana", "wrong", {}, { tokens += "failed" })
        // The wrong password calls only the failure lambda, so the list holds the token and then
        // "failed".
        assertEquals(listOf("access-ana", "failed"), tokens)
        assertEquals("access-ana", auth.jwtToken.get())
    }
}
