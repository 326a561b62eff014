package unnamed;

import co.eltemex.data.models.api.veolive.models.AdminStreamsPageDto;
import co.eltemex.data.models.api.veolive.requests.LoginRequestBody;
import co.eltemex.data.models.api.veolive.requests.SignUpRequestBody;
import co.eltemex.data.models.api.veolive.responses.ProfilePageDto;
import co.eltemex.data.models.api.veolive.responses.UserLoginResponse;
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV1;
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV2;

import com.haroldadmin.cnradapter.NetworkResponse;

/**
 * Each endpoint takes a Continuation and returns Object, so it has to be called from a coroutine.
 */
public interface VeoLiveService {

    @LoginFlow
    @PostRequest("login/")
    Object login(
            @BodyParam LoginRequestBody body,
            Continuation<? super NetworkResponse<UserLoginResponse, VlsErrorResponseV1>> continuation);

    @AccountDeletion
    @DeleteRequest("delete-account/")
    Object deleteAccount(Continuation<? super Unit> continuation);

    /**
     * The result is not wrapped in NetworkResponse, so no typed error body is available here.
     */
    @GetRequest("profile-page")
    Object getProfilePage(Continuation<? super ProfilePageDto> continuation);

    @LoginFlow
    @SignUpFlow
    @PostRequest("auth/signup/")
    Object signUp(
            @BodyParam SignUpRequestBody body,
            Continuation<? super NetworkResponse<UserLoginResponse, VlsErrorResponseV2>> continuation);

    @AdminPage
    @GetRequest("stream-admin-page")
    Object getStreamAdminPage(
            @QueryParam("hidden") boolean hidden,
            @QueryParam("cursor") String cursor,
            Continuation<? super AdminStreamsPageDto> continuation);

    @PostRequest("logout/")
    Object logout(
            @HeaderParam("device-token") String deviceToken,
            Continuation<? super NetworkResponse<Unit, VlsErrorResponseV2>> continuation);
}
