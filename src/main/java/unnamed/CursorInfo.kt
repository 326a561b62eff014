package unnamed

/** A page's place in a cursor-paged list (AppUtils.toCursorInfo): whether a next page exists, and the cursor to ask for it with. */
data class CursorInfo(val hasMore: Boolean, val cursor: String?)
