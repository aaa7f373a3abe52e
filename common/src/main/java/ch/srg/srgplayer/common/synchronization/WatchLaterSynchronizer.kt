/*
 * Marks the synchronizer that keeps the user's watch-later list in sync.
 */
package ch.srg.srgplayer.common.synchronization

interface WatchLaterSynchronizer : UserDataSynchronizer
