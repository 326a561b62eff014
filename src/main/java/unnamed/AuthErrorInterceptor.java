/*
 * OkHttp interceptor that runs each request first, then reports auth-related status codes to the
 * session manager. It always returns the response unchanged. Codes 401 and 409 are always
 * reported. Code 403 is reported unless the Retrofit service method carries IgnoreForbidden.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;

public final class AuthErrorInterceptor implements Interceptor {
    public final AuthSessionManager errorHandler;

    public AuthErrorInterceptor(AuthSessionManager errorHandler) {
        // Null check: a missing manager fails here with a NullPointerException rather than later
        // inside intercept.
        errorHandler.getClass();
        this.errorHandler = errorHandler;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        chain.getClass();
        Request requestRequest = chain.request();
        Response responseProceed = chain.proceed(requestRequest);
        // The Invocation tag exists only for calls made through a Retrofit service, so other
        // requests can never exempt a 403.
        Invocation invocation = requestRequest.tag(Invocation.class);
        boolean z = (invocation != null ? invocation.method().getAnnotation(IgnoreForbidden.class) : null) != null;
        int iCode = responseProceed.code();
        AuthSessionManager authSessionManager = this.errorHandler;
        if (iCode == 401 || iCode == 409) {
            authSessionManager.onApiAuthFailure(responseProceed.code(), requestRequest.url().toString());
        } else if (iCode == 403) {
            if (!z) {
                authSessionManager.onApiAuthFailure(responseProceed.code(), requestRequest.url().toString());
            }
        }
        return responseProceed;
    }
}
