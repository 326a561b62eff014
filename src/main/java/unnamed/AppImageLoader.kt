package unnamed

import coil.ImageLoader

/**
 * The app's image loader (Coil's), as App.createImageLoader builds it.
 */
class AppImageLoader(loader: ImageLoader) : ImageLoader by loader
