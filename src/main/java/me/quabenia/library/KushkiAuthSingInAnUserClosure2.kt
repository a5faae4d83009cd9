/*
 * Error consumer for Amplify auth calls that only logs the exception under the AuthQuickstart tag.
 */
package me.quabenia.library

import android.util.Log
import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Consumer

object KushkiAuthSingInAnUserClosure2 : Consumer<AuthException> {
    override fun accept(error: AuthException) {
        Log.e("AuthQuickstart", error.toString())
    }
}
