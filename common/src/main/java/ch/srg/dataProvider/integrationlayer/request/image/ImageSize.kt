/*
 * Preset image widths that decorated appends as a scale width.
 */
package ch.srg.dataProvider.integrationlayer.request.image

enum class ImageSize(val width: Int) {
    SMALL(240),
    MEDIUM(480),
    LARGE(960)
}
