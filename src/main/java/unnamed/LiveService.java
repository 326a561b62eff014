package unnamed;

import co.eltemex.data.models.api.veolive.models.PushDeviceTokenDto;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The main API as the DI graph creates it: the calls of VeoLiveService, plus the push token
 * registration that PushTokenRepository makes.
 */
public interface LiveService extends VeoLiveService {

    /**
     * Registers this device's push token for the signed-in user.
     */
    @FormUrlEncoded
    @POST("push-device-tokens/")
    Object registerToken(
            @Field("device_id") String deviceId,
            @Field("device_token") String token,
            @Field("platform") String platform,
            Continuation<? super PushDeviceTokenDto> continuation);
}
