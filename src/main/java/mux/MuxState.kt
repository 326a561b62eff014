package mux

/** The stream-quality state of the player's Mux monitoring; the view model starts a fresh one. */
class MuxState
