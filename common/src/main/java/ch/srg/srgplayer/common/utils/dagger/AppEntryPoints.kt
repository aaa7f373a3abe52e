/*
 * Resolves AppEntryPoint from any Context through its application context. The JvmName annotations
 * stop three functions from sharing the JVM signature getAppEntryPoint(Context).
 */
package ch.srg.srgplayer.common.utils.dagger

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

fun Context.getAppEntryPoint(): AppEntryPoint = EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java)

@JvmName("appEntryPointOf")
fun getAppEntryPoint(context: Context): AppEntryPoint = context.getAppEntryPoint()

val Context.appEntryPoint: AppEntryPoint
    @JvmName("appEntryPoint") get() = getAppEntryPoint()
