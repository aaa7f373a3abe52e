package ch.srg.srgmediaplayer.fragment.dependencies.scope

import javax.inject.Scope

/**
 * One instance per Letterbox object graph.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LetterboxScope
