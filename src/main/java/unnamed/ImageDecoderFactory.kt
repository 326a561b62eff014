package unnamed

import coil.decode.Decoder
import coil.decode.ImageDecoderDecoder

/**
 * Decodes animated images (GIF, animated WebP and HEIF) with Android's ImageDecoder (coil-gif).
 */
class ImageDecoderFactory : Decoder.Factory by ImageDecoderDecoder.Factory()
