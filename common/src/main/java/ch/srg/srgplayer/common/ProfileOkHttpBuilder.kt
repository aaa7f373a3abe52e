/*
 * Injection qualifier that tells apart bindings of one type; binary retention keeps it in class
 * files.
 */
package ch.srg.srgplayer.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProfileOkHttpBuilder
