// Stand-in for the Usercentrics consent SDK's banner switch (com.usercentrics.sdk.ui.components), not served
// here: a switch bound to its toggle group in the mediator.
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.usercentrics.sdk.models.settings.PredefinedUISwitchSettingsUI
import com.usercentrics.sdk.ui.theme.UCThemeData
import com.usercentrics.sdk.ui.toggle.PredefinedUIToggleGroup
import com.usercentrics.sdk.ui.toggle.PredefinedUIToggleMediator

class UCToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {
    private var group: PredefinedUIToggleGroup? = null
    private val groupListener: (Boolean) -> Unit = { isChecked = it }

    fun styleToggle(theme: UCThemeData) {
        typeface = theme.fonts.font
    }

    fun bind(mediator: PredefinedUIToggleMediator, toggle: PredefinedUISwitchSettingsUI) {
        group?.removeListener(groupListener)
        setOnCheckedChangeListener(null)
        val newGroup = mediator.getGroup(toggle)
        group = newGroup
        isChecked = newGroup.currentState
        isEnabled = !toggle.disabled
        contentDescription = toggle.label
        newGroup.addListener(groupListener)
        setOnCheckedChangeListener { _, checked -> newGroup.currentState = checked }
    }
}
