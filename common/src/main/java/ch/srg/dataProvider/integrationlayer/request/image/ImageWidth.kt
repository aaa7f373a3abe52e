/*
 * A single width preset, 1920, for decorated to append.
 */
package ch.srg.dataProvider.integrationlayer.request.image

enum class ImageWidth(val width: Int) {
    W1920(1920)
}
