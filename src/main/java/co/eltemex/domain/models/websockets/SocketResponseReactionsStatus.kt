/*
 * Holds counts for nine reactions, each defaulting to 0, and parcels them as nine ints in
 * declaration order. getReactionMap turns a status into a map from each Reaction.ReactionNames
 * name to its count, for callers that look reactions up by name.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.domain.models.ui.Reaction
import co.eltemex.domain.models.ui.Reaction.ReactionNames.*

data class SocketResponseReactionsStatus(
    val clap: Int = 0,
    val heart: Int = 0,
    val explodingHead: Int = 0,
    val sunglasses: Int = 0,
    val celebration: Int = 0,
    val hundred: Int = 0,
    val fire: Int = 0,
    val muscle: Int = 0,
    val rocket: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    // The write order is the wire layout. Creator passes its reads to the constructor by position,
    // so a change in either order without the other shifts counts onto the wrong reactions. For
    // example, if clap and heart were written in swapped order, a parcel holding clap=3 and
    // heart=5 would read back as clap=5 and heart=3.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(clap)
        dest.writeInt(heart)
        dest.writeInt(explodingHead)
        dest.writeInt(sunglasses)
        dest.writeInt(celebration)
        dest.writeInt(hundred)
        dest.writeInt(fire)
        dest.writeInt(muscle)
        dest.writeInt(rocket)
    }

    class Creator : Parcelable.Creator<SocketResponseReactionsStatus> {
        override fun createFromParcel(parcel: Parcel): SocketResponseReactionsStatus {
            // The nth readInt becomes the nth constructor argument, clap through rocket.
            return SocketResponseReactionsStatus(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SocketResponseReactionsStatus?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocketResponseReactionsStatus> = Creator()

        /**
         * Maps each name from [Reaction.ReactionNames] to its count in [status].
         */
        fun getReactionMap(status: SocketResponseReactionsStatus): Map<String, Int> {
            // If two reactionName values were equal, mapOf would keep the later pair, leaving
            // fewer than nine keys. A status with only fire=2 maps FIRE's name to 2 and every
            // other name to 0.
            return mapOf(
                CLAP.reactionName to status.clap,
                HEART.reactionName to status.heart,
                EXPLODING_HEAD.reactionName to status.explodingHead,
                SUNGLASSES.reactionName to status.sunglasses,
                CELEBRATION.reactionName to status.celebration,
                HUNDRED.reactionName to status.hundred,
                FIRE.reactionName to status.fire,
                MUSCLE.reactionName to status.muscle,
                ROCKET.reactionName to status.rocket,
            )
        }
    }
}
