// Amazon Cognito stand-in: shadows Amplify.Auth.
package stubs

import com.amplifyframework.auth.*
import com.amplifyframework.auth.cognito.*
import com.amplifyframework.auth.result.*
import com.amplifyframework.auth.result.step.*
import com.amplifyframework.core.Consumer
import org.robolectric.annotation.*

@Implements(AuthCategory::class)
class CognitoStandIn {
    // Set by a successful signIn; fetchAuthSession builds the identity and the access token from
    // it.
    var user = ""

    @Implementation
    fun signIn(username: String, password: String, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) {
        // Any password other than "secret" fails and leaves user unchanged.
        if (password != "secret") return onError.accept(AuthException.NotAuthorizedException(null))
        user = username
        onSuccess.accept(AuthSignInResult(true, AuthNextSignInStep(AuthSignInStep.DONE, mapOf(), null)))
    }

    @Implementation
    fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) {
        val id = AuthSessionResult.success(user)
        // For user "ana" this gives the access token "access-ana"; the other two token fields are
        // empty.
        val tokens = AuthSessionResult.success(AWSCognitoUserPoolTokens("access-$user", "", ""))
        // Reflection picks the constructor with the most parameters, then passes the signed-in
        // flag, the identity twice, a null result and the tokens.
        onSuccess.accept(AWSCognitoAuthSession::class.java.constructors.maxBy { it.parameterCount }.newInstance(true, id, AuthSessionResult.success(null), id, tokens) as AuthSession)
    }
}
