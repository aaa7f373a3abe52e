// Stand-in for the maker's analytics SDK configuration (ch.srg.analytics), which can't be had here.
package ch.srg.analytics

class AnalyticsConfig(val businessUnit: String, val siteName: String)
