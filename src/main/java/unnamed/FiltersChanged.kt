package unnamed

/** An action of the match details screen that its view model handles (`onAction`). */
interface FiltersChanged : MatchEvent
