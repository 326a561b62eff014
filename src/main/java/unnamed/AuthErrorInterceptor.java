package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthErrorInterceptor implements Interceptor {
    public final AuthSessionManager errorHandler;

    public AuthErrorInterceptor(AuthSessionManager errorHandler) {
        errorHandler.getClass();
        this.errorHandler = errorHandler;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        chain.getClass();
        Request requestRequest = chain.request();
        Response responseProceed = chain.proceed(requestRequest);
        CallInvocation invocation = (CallInvocation) requestRequest.tag(CallInvocation.class);
        boolean z = (invocation != null ? invocation.method.getAnnotation(IgnoreForbidden.class) : null) != null;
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
