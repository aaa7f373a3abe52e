package ch.srg.srgplayer.common.utils.dagger.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The program guide's classes are built through their constructors; the component lists this module by name. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProgramGuideModule
