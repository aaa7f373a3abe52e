// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which is not served here:
// it measures nothing and only keeps the collection switch.
package com.google.firebase.perf

class FirebasePerformance private constructor() {
    /**
     * Kept in memory only, unlike Firebase, which keeps this switch across app starts.
     */
    var isPerformanceCollectionEnabled: Boolean = true

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
