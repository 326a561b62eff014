/*
 * Pairs a length value with the count recorded for it.
 */
package co.eltemex.domain.models.ui

data class PassStringBin(val length: Int, val count: Int)
