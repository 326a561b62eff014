package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.ui.Club
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

/**
 * The nav type of a [Club] argument: in the route the club's class name and its parcel in base64
 * (compose-destinations' parcelable serializer), in the entry's arguments the club itself.
 */
object ClubNavType : DestinationsNavType<Club?>() {
    private val serializer = DefaultParcelableNavTypeSerializer(Club::class.java)

    override fun put(bundle: Bundle, key: String, value: Club?) = bundle.putParcelable(key, value)

    override fun get(bundle: Bundle, key: String): Club? = BundleCompat.getParcelable(bundle, key, Club::class.java)

    override fun parseValue(value: String): Club? = if (value == "\u0002null\u0003") null else serializer.fromRouteString(value) as Club

    override fun serializeValue(value: Club?): String = if (value == null) "%02null%03" else Uri.encode(serializer.toRouteString(value))

    override fun get(savedStateHandle: SavedStateHandle, key: String): Club? = savedStateHandle[key]

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: Club?) {
        savedStateHandle[key] = value
    }
}
