package unnamed

/** An event of the match screen, handed to its event handler (MatchEventHandler.handleEvent). */
interface ViewEvent : MatchEvent2
