/*
 * Models the emoji reactions a viewer can send, each with a running count. Each subclass fixes its
 * name from ReactionNames and its emoji, so only the count comes from the caller. The companion
 * either lists every reaction with count 0 or rebuilds a single one from its identifier string.
 * Each reaction also serves as an analytics parameter, keyed by TYPE and valued by its name.
 */
package co.eltemex.domain.models.ui;

import java.io.Serializable;
import java.util.List;

import unnamed.AnalyticsParam;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.EventParam;
import kotlin.collections.CollectionsKt;

public abstract class Reaction implements EventParam, Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * count is the only mutable field; every other field is fixed at construction.
     */
    private int count;
    private final String name;
    private final String emoji;
    private final AnalyticsParam trackingKey;
    private final String trackingValue;

    @Override
    public String getTrackingValue() {
        return trackingValue;
    }

    /**
     * The DefaultConstructorMarker is ignored here and serves only to give this constructor a
     * different signature from the private one.
     */
    public Reaction(int count, String name, String emoji, DefaultConstructorMarker marker) {
        this(count, name, emoji);
    }

    // Defaults the count to 0 when the first bit of the mask is set
    public Reaction(int count, String name, String emoji, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with count 7 gives a count of 0, while mask 0 keeps 7.
        this((mask & 1) != 0 ? 0 : count, name, emoji, null);
    }

    private Reaction(int count, String name, String emoji) {
        this.count = count;
        this.name = name;
        this.emoji = emoji;
        // Every reaction reports the same analytics key, so analytics can tell reactions apart
        // only by the name stored as the value.
        trackingKey = AnalyticsParam.TYPE;
        trackingValue = name;
    }

    public final int getCount() {
        return count;
    }

    public final String getEmoji() {
        return emoji;
    }

    public final String getName() {
        return name;
    }

    @Override
    public AnalyticsParam getTrackingKey() {
        return trackingKey;
    }

    /**
     * Changes the count in place, so every holder of a shared instance sees the new value.
     */
    public final void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Shows the subclass's simple name and its count, such as "Clap[count: 3]", but not the
        // name or the emoji.
        return getClass().getSimpleName() + "[count: " + count + "]";
    }

    public static final class Celebration extends Reaction {
        public Celebration(int count) {
            // The emoji is passed as an escaped string literal, and the name comes from
            // ReactionNames so that it matches what getReactionFromIdentifier accepts.
            super(count, Reaction.ReactionNames.CELEBRATION.getReactionName(), "\ud83e\udd73", null);
        }
    }

    public static final class Clap extends Reaction {
        public Clap(int count) {
            super(count, Reaction.ReactionNames.CLAP.getReactionName(), "\ud83d\udc4f", null);
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds new instances with count 0 on each call, in a fixed order, so changing a count in
         * one list never affects a later call.
         */
        public final List<Reaction> getAllReactions() {
            return CollectionsKt.listOf(new Reaction[]{new Clap(0), new Heart(0), new Fire(0), new Muscle(0),
                    new Celebration(0), new Hundred(0), new ExplodingHead(0), new Sunglasses(0), new Rocket(0)});
        }

        /**
         * Compares the identifier exactly with each ReactionNames string; "fire" with count 4
         * gives a Fire whose count is 4. An unknown or differently cased identifier returns null,
         * and a null identifier throws from equals.
         */
        public final Reaction getReactionFromIdentifier(String identifier, int count) {
            if (identifier.equals(ReactionNames.CLAP.getReactionName())) {
                return new Clap(count);
            }
            if (identifier.equals(ReactionNames.HEART.getReactionName())) {
                return new Heart(count);
            }
            if (identifier.equals(ReactionNames.FIRE.getReactionName())) {
                return new Fire(count);
            }
            if (identifier.equals(ReactionNames.MUSCLE.getReactionName())) {
                return new Muscle(count);
            }
            if (identifier.equals(ReactionNames.CELEBRATION.getReactionName())) {
                return new Celebration(count);
            }
            if (identifier.equals(ReactionNames.HUNDRED.getReactionName())) {
                return new Hundred(count);
            }
            if (identifier.equals(ReactionNames.EXPLODING_HEAD.getReactionName())) {
                return new ExplodingHead(count);
            }
            if (identifier.equals(ReactionNames.SUNGLASSES.getReactionName())) {
                return new Sunglasses(count);
            }
            if (identifier.equals(ReactionNames.ROCKET.getReactionName())) {
                return new Rocket(count);
            }
            return null;
        }
    }

    public static final class ExplodingHead extends Reaction {
        public ExplodingHead(int count) {
            super(count, Reaction.ReactionNames.EXPLODING_HEAD.getReactionName(), "\ud83e\udd2f", null);
        }
    }

    public static final class Fire extends Reaction {
        public Fire(int count) {
            super(count, Reaction.ReactionNames.FIRE.getReactionName(), "\ud83d\udd25", null);
        }
    }

    public static final class Heart extends Reaction {
        public Heart(int count) {
            super(count, Reaction.ReactionNames.HEART.getReactionName(), "\u2764\ufe0f", null);
        }
    }

    public static final class Hundred extends Reaction {
        public Hundred(int count) {
            super(count, Reaction.ReactionNames.HUNDRED.getReactionName(), "\ud83d\udcaf", null);
        }
    }

    public static final class Muscle extends Reaction {
        public Muscle(int count) {
            super(count, Reaction.ReactionNames.MUSCLE.getReactionName(), "\ud83d\udcaa", null);
        }
    }

    /**
     * Each reactionName is both the analytics value stored on a Reaction and the identifier
     * getReactionFromIdentifier accepts, so changing one string changes both.
     */
    public enum ReactionNames {
        CLAP("clap"),
        HEART("heart"),
        FIRE("fire"),
        MUSCLE("muscle"),
        CELEBRATION("celebration"),
        HUNDRED("hundred"),
        EXPLODING_HEAD("exploding_head"),
        SUNGLASSES("sunglasses"),
        ROCKET("rocket");

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String reactionName;

        ReactionNames(String reactionName) {
            this.reactionName = reactionName;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final String getReactionName() {
            return reactionName;
        }
    }

    public static final class Rocket extends Reaction {
        public Rocket(int count) {
            super(count, Reaction.ReactionNames.ROCKET.getReactionName(), "\ud83d\ude80", null);
        }
    }

    public static final class Sunglasses extends Reaction {
        public Sunglasses(int count) {
            super(count, Reaction.ReactionNames.SUNGLASSES.getReactionName(), "\ud83d\ude0e", null);
        }
    }
}
