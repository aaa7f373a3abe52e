// Stand-in for Firebase Performance Monitoring's Kotlin extension (com.google.firebase.perf.ktx), not served here.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
