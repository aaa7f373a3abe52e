// Stand-in for the Usercentrics consent SDK's banner toggle state (com.usercentrics.sdk.ui.toggle), not served
// here: one group per toggle id keeps its switches in step and gives the decisions to save.
package com.usercentrics.sdk.ui.toggle

import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.models.settings.PredefinedUISwitchSettingsUI

class PredefinedUIToggleMediator {
    private val groups = LinkedHashMap<String, PredefinedUIToggleGroup>()

    fun getGroup(toggle: PredefinedUISwitchSettingsUI): PredefinedUIToggleGroup =
        groups.getOrPut(toggle.id) { PredefinedUIToggleGroup(toggle.currentValue) }

    val userDecisions: List<UserDecision>
        get() = groups.map { (id, group) -> UserDecision(id, group.currentState) }
}

class PredefinedUIToggleGroup(initialState: Boolean) {
    private val listeners = LinkedHashSet<(Boolean) -> Unit>()

    var currentState: Boolean = initialState
        set(value) {
            if (field == value) return
            field = value
            listeners.toList().forEach { it(value) }
        }

    fun addListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (Boolean) -> Unit) {
        listeners.remove(listener)
    }
}
