// Stand-in for the maker's analytics SDK user-id hook (ch.srg.analytics), which can't be had here.
package ch.srg.analytics

interface UserIdProvider {
    fun getUserId(): String?
}
