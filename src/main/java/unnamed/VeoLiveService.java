/*
 * Declares Retrofit endpoints for login, sign-up, logout, account deletion, the profile page and
 * the stream-admin page. They are written as Kotlin suspend functions seen from Java, so each
 * takes a Continuation and returns Object. Login, sign-up and logout resolve to a NetworkResponse
 * carrying separate success and error body types; the other calls resolve directly to their body
 * type or Unit.
 */
package unnamed;

import co.eltemex.data.models.api.veolive.models.AdminStreamsPageDto;
import co.eltemex.data.models.api.veolive.requests.LoginRequestBody;
import co.eltemex.data.models.api.veolive.requests.SignUpRequestBody;
import co.eltemex.data.models.api.veolive.responses.ProfilePageDto;
import co.eltemex.data.models.api.veolive.responses.UserLoginResponse;
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV1;
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV2;

import com.haroldadmin.cnradapter.NetworkResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VeoLiveService {

    /**
     * Login errors decode as VlsErrorResponseV1, while signUp and logout use VlsErrorResponseV2.
     */
    @LoginFlow
    @POST("login/")
    Object login(
            @Body LoginRequestBody body,
            Continuation<? super NetworkResponse<UserLoginResponse, VlsErrorResponseV1>> continuation);

    @AccountDeletion
    @DELETE("delete-account/")
    Object deleteAccount(Continuation<? super Unit> continuation);

    @GET("profile-page")
    Object getProfilePage(Continuation<? super ProfilePageDto> continuation);

    @LoginFlow
    @SignUpFlow
    @POST("auth/signup/")
    Object signUp(
            @Body SignUpRequestBody body,
            Continuation<? super NetworkResponse<UserLoginResponse, VlsErrorResponseV2>> continuation);

    /**
     * hidden and cursor are sent as query parameters; Retrofit leaves out a null cursor from the
     * URL.
     */
    @AdminPage
    @GET("stream-admin-page")
    Object getStreamAdminPage(
            @Query("hidden") boolean hidden,
            @Query("cursor") String cursor,
            Continuation<? super AdminStreamsPageDto> continuation);

    /**
     * Sends the device token as a request header; a successful logout carries no body, so success
     * is typed as Unit.
     */
    @POST("logout/")
    Object logout(
            @Header("device-token") String deviceToken,
            Continuation<? super NetworkResponse<Unit, VlsErrorResponseV2>> continuation);
}
