/*
 * Marks the synchronizer that keeps the user's viewing history in sync.
 */
package ch.srg.srgplayer.common.synchronization

interface UserHistorySynchronizer : UserDataSynchronizer
