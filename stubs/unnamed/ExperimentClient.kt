// Stands in for the experiment SDK's client (flags fetched for the user, stored, and evaluated on
// the device), which can't be had here: each flag is answered from the defaults the client is
// built with, the flag's initial variant, else the fallback variant.
package unnamed

class ExperimentClient(
    private val initialVariants: Map<String, ExperimentVariant>,
    private val fallbackVariant: ExperimentVariant,
) {
    /** Flag [key]'s variant. */
    fun variant(key: String): ExperimentVariant = initialVariants[key] ?: fallbackVariant
}

/** A flag's variant: its [value], null when the flag has none (off). */
data class ExperimentVariant(val value: String?)
