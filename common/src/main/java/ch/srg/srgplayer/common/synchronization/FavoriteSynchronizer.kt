/*
 * Marks the synchronizer that keeps a user's favorites in sync.
 */
package ch.srg.srgplayer.common.synchronization

interface FavoriteSynchronizer : UserDataSynchronizer
