package ui

/** Whether a panel (the reactions') is shown open or folded. */
enum class ExpansionState { EXPANDED, COLLAPSED }
