// Stands in for the experiment SDK's evaluation context, which can't be had here.
package unnamed

/** What flags are evaluated against: "user" and "groups" with their properties. */
class t52 : LinkedHashMap<String, Any?>()
