/*
 * Injection qualifier separating same-typed bindings; kept in class files, not visible via
 * reflection.
 */
package ch.srg.srgplayer.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProfileOkHttpClient
