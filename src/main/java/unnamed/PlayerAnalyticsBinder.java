/*
 * Attaches an analytics listener to an ExoPlayer and later detaches it. bind does nothing unless
 * the analytics feature flag is on; otherwise it creates a listener for the player and message
 * channel, adds it to the player and records it in the listener delegate. unbind reads that
 * delegate back and, when it yields a listener, removes it from the player's analytics listeners
 * after the player's access check. bind must come before unbind for anything to be removed.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerAnalyticsBinder implements PlayerBinder {
    /**
     * Property reference for the delegate-backed listener; bind and unbind both pass entry 0 to
     * the delegate.
     */
    public static final PropertyRef[] delegatedProperties;
    public final WeakReferenceDelegate listenerDelegate = DelegateFactory.weakRef(null);

    static {
        MutablePropertyRef listenerProperty = new MutablePropertyRef(PlayerAnalyticsBinder.class, "listener",
                "getListener()Landroidx/media3/exoplayer/analytics/AnalyticsListener;", 0);
        delegatedProperties = new PropertyRef[]{listenerProperty};
    }

    @Override
    public final void unbind(Object o, MessageChannel messageChannel) {
        ExoPlayer player = (ExoPlayer) o;
        PropertyRef property = delegatedProperties[0];
        PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) listenerDelegate.getReferent(this, property);
        if (listener != null) {
            PlayerImpl playerImpl = (PlayerImpl) player;
            playerImpl.verifyAccess();
            playerImpl.analytics.listeners.remove(listener);
        }
    }

    @Override
    public final void bind(Object o, MessageChannel messageChannel) {
        ExoPlayer player = (ExoPlayer) o;
        if ((Boolean) FeatureFlags.analyticsEnabled.getValue()) {
            AnalyticsListenerImpl analyticsListenerImpl = new AnalyticsListenerImpl(player, messageChannel);
            ((PlayerImpl) player).addListener(analyticsListenerImpl);
            PropertyRef property = delegatedProperties[0];
            listenerDelegate.setWeakReference(property, this, analyticsListenerImpl);
        }
    }
}
