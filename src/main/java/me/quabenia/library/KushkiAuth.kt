/*
 * Signs a user in through Amplify Auth and passes this instance to the success closure, so that
 * closure can reach jwtToken.
 */
package me.quabenia.library

import com.amplifyframework.core.Amplify
import java.util.concurrent.atomic.AtomicReference

class KushkiAuth {
    val jwtToken = AtomicReference<String>()

    fun singInAnUser(username: String, password: String, onSuccess: (String) -> Unit, onFail: (String) -> Unit) {
        // On error, KushkiAuthSingInAnUserClosure2 receives the exception first, and then onFail
        // gets its toString text.
        Amplify.Auth.signIn(username, password, KushkiAuthSingInAnUserClosure(this, onSuccess, onFail)) { KushkiAuthSingInAnUserClosure2.accept(it); onFail(it.toString()) }
    }
}
