/*
 * Handles an Amplify sign-in result. When sign-in is complete, it requests the auth session and
 * casts it to a Cognito session. It then passes the access token to onSuccess and stores it in
 * auth.jwtToken; otherwise it reports a message through onFail. The closing log line runs right
 * after the session request is issued, not inside its callback.
 */
package me.quabenia.library

import android.util.Log
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer

class KushkiAuthSingInAnUserClosure(
    private val auth: KushkiAuth, private val onSuccess: (String) -> Unit, private val onFail: (String) -> Unit
) : Consumer<AuthSignInResult> {
    override fun accept(result: AuthSignInResult) {
        if (result.isSignInComplete) {
            Amplify.Auth.fetchAuthSession(
                Consumer<AuthSession> { session ->
                    val cognitoAuthSession = session as AWSCognitoAuthSession
                    // Only the identity id's result type picks the branch; any other type calls
                    // neither callback.
                    when (cognitoAuthSession.identityId.type) {
                        AuthSessionResult.Type.SUCCESS -> {
                            val userPoolTokens = cognitoAuthSession.userPoolTokens.value
                            // If no user pool tokens are present, onFail receives the generic
                            // sign-in message instead of onSuccess.
                            userPoolTokens?.let {
                                onSuccess(it.accessToken)
                            } ?: onFail("Error while signIn of new user")
                            // This runs even when the tokens are null, so a missing token stores
                            // null over any earlier value.
                            auth.jwtToken.lazySet(userPoolTokens?.accessToken)
                        }
                        AuthSessionResult.Type.FAILURE -> {
                            onFail("Error while signIn of new user")
                        }
                        else -> {}
                    }
                },
                Consumer<AuthException> { error ->
                    onFail(error.toString())
                }
            )
        } else onFail("Sign in not complete")
        Log.i("AuthQuickstart", if (result.isSignInComplete) "Sign in succeeded" else "Sign in not complete")
    }
}
