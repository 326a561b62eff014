package co.eltemex.domain.models.ui

/** A player's heatmap: one intensity byte per cell, [width] by [height] cells, row by row. */
class PlayerHeatmap(val values: ByteArray, val width: Int, val height: Int)
