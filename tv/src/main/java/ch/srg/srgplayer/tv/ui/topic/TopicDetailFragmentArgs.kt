/*
 * Carries the single required topic URN for the topic detail screen and moves it to and from a
 * Bundle or a SavedStateHandle under the key "topicUrn". Both readers reject a missing key, and a
 * key mapped to null, with IllegalArgumentException. So any instance they return holds a non-null
 * URN. The writers always store the key, so their output can be read back by the matching reader.
 */
package ch.srg.srgplayer.tv.ui.topic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TopicDetailFragmentArgs(
    val topicUrn: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("topicUrn", this.topicUrn)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("topicUrn", this.topicUrn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicDetailFragmentArgs {
            // Sets the bundle's class loader before any read, so values are unparcelled with this
            // class's loader.
            bundle.classLoader = TopicDetailFragmentArgs::class.java.classLoader
            val __topicUrn : String?
            if (bundle.containsKey("topicUrn")) {
                __topicUrn = bundle.getString("topicUrn")
                // containsKey alone is not enough, because a key explicitly mapped to null passes
                // it; the value itself is checked again.
                if (__topicUrn == null) {
                    throw IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicUrn\" is missing and does not have an android:defaultValue")
            }
            return TopicDetailFragmentArgs(__topicUrn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopicDetailFragmentArgs {
            val __topicUrn : String?
            if (savedStateHandle.contains("topicUrn")) {
                __topicUrn = savedStateHandle["topicUrn"]
                // Same two-step check as the Bundle path: a present key with a null value fails
                // just like an absent key.
                if (__topicUrn == null) {
                    throw IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicUrn\" is missing and does not have an android:defaultValue")
            }
            return TopicDetailFragmentArgs(__topicUrn)
        }
    }
}
