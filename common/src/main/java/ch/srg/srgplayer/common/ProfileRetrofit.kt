/*
 * Injection qualifier naming one binding among several of the same type, with binary retention.
 */
package ch.srg.srgplayer.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProfileRetrofit
