package ch.srg.dataProvider.integrationlayer.request

import android.net.Uri
import ch.srg.dataProvider.integrationlayer.SRGUrlFactory
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import javax.inject.Inject

/**
 * Image URIs for places that take an [Uri] (media browser artwork), resolved against the host.
 */
class ImageProvider @Inject constructor(private val urlFactory: SRGUrlFactory) {

    /**
     * Decorates first, then resolves; e.g. SMALL adds "/scale/width/240" to the image URL.
     */
    fun getImageUri(imageUrl: ImageUrl, size: ImageSize): Uri = Uri.parse(urlFactory.resolve(imageUrl.decorated(size)))
}
