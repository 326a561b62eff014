package unnamed

import kotlin.math.abs
import kotlin.math.floor

/**
 * What CaseLambda 25 (a player's heatmap drawn into a bitmap) takes for its upscale and colours:
 * a four-tap cubic resample kernel per output coordinate, and the palettes it blends between (low
 * to high intensity; the tree keeps no colours of its own for them, so these are a plain cold-to-hot
 * ramp on dark and on light backgrounds).
 */
object HeatmapRenderer {
    @JvmField
    val darkPalette = intArrayOf(0xFF1B2A49.toInt(), 0xFF1F6F8B.toInt(), 0xFF4CAF50.toInt(), 0xFFFFC107.toInt(), 0xFFF44336.toInt())

    @JvmField
    val lightPalette = intArrayOf(0xFFE3F2FD.toInt(), 0xFF90CAF9.toInt(), 0xFF66BB6A.toInt(), 0xFFFFB300.toInt(), 0xFFE53935.toInt())

    /**
     * For each of [outSize] output pixels (each source cell [scale] pixels wide, [size] cells), the
     * four source indices around its centre (clamped to the edges) and their cubic weights
     * (Catmull-Rom), entries `i * 4` to `i * 4 + 3`.
     */
    @JvmStatic
    fun resampleKernel(outSize: Int, scale: Int, size: Int): ResampleKernel {
        val indices = IntArray(outSize * 4)
        val weights = FloatArray(outSize * 4)
        for (i in 0 until outSize) {
            val source = (i + 0.5f) / scale - 0.5f
            val base = floor(source).toInt()
            val t = source - base
            for (tap in 0 until 4) {
                indices[i * 4 + tap] = (base - 1 + tap).coerceIn(0, size - 1)
                weights[i * 4 + tap] = cubic(abs(t - (tap - 1)))
            }
        }
        return ResampleKernel(indices, weights)
    }

    private fun cubic(x: Float): Float = when {
        x < 1f -> 1.5f * x * x * x - 2.5f * x * x + 1f
        x < 2f -> -0.5f * x * x * x + 2.5f * x * x - 4f * x + 2f
        else -> 0f
    }
}

class ResampleKernel(@JvmField val indices: IntArray, @JvmField val weights: FloatArray)
