package ch.srg.dataProvider.integrationlayer.request.image

import ch.srg.dataProvider.integrationlayer.data.ImageUrl

/** URL of the image scaled to the width of [size]. */
fun ImageUrl.decorated(size: ImageSize): String = scaled(size.width)

/** URL of the image scaled to [width]. */
fun ImageUrl.decorated(width: ImageWidth): String = scaled(width.width)

/**
 * Trailing slashes are dropped first, so "…/img/" at 480 gives "…/img/scale/width/480".
 */
private fun ImageUrl.scaled(width: Int) = url.trimEnd('/') + "/scale/width/" + width
