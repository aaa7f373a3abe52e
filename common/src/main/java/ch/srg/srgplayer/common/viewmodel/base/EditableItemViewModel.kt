package ch.srg.srgplayer.common.viewmodel.base

import android.app.Application

import androidx.lifecycle.MutableLiveData

import ch.srg.srgplayer.common.utils.SingleLiveEvent

abstract class EditableItemViewModel(application: Application) : AutoRetryViewModel(application) {
	/**
	 * Starts off, so the first toggleEditMode call turns edit mode on.
	 */
	val liveDataEditMode = MutableLiveData<Boolean>(false)

	val liveDataMessageResult: SingleLiveEvent<String> = SingleLiveEvent()

	/**
	 * Toggles the edit mode; an unset state switches it off
	 */
	fun toggleEditMode() {
		// Only an explicit false turns it on; true and null both end as false.
		if (liveDataEditMode.value == false) {
			liveDataEditMode.value = true
		} else {
			liveDataEditMode.value = false
		}
	}

	/**
	 * Update the state of the edit mode
	 */
	fun setEditMode(enabled: Boolean) {
		liveDataEditMode.value = enabled
	}

	/**
	 * An unset value reads as off, matching toggleEditMode.
	 */
	fun isEditModeEnabled(): Boolean = liveDataEditMode.value ?: false
}
