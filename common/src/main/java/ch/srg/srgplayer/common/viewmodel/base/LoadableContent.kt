package ch.srg.srgplayer.common.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ch.srg.dataProvider.integrationlayer.data.remote.ListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView

import kotlin.Result

interface LoadableContent {
	val state: LiveData<PlayState>
	val stateMessage: LiveData<EmptyListView.Message?>

	fun setState(state: PlayState)

	class LoadableContentImpl : LoadableContent {
		private val _state: MutableLiveData<PlayState> = MutableLiveData()

		override val state: LiveData<PlayState>
			get() = _state

		// Derived from _state, so it has no message until setState is first called and only
		// updates while observed.
		override val stateMessage: LiveData<EmptyListView.Message?> =
			_state.map {
				return@map EmptyListView.Message
					.createDefaultMessageFromState(it)
			}

		override fun setState(state: PlayState) {
			_state.value = state
		}

	}

	companion object {
		/** The default empty-list message of each state (none while loading or loaded). */
		fun stateMessageMapper(messages: EmptyListView.Message.Companion): (PlayState) -> EmptyListView.Message? =
			{ messages.createDefaultMessageFromState(it) }

		/**
		 * Creates a PlayState based on the result of the response.
		 */
		fun stateFromResult(result: Result<*>): PlayState {
			return if (result.isSuccess) {
				val value = result.getOrNull()
				// Lists count as empty by size; any other successful value is empty only when
				// null.
				val isEmpty = when (value) {
					is ListResult<*> -> value.isEmpty()
					is List<*> -> value.isEmpty()
					else -> value == null
				}
				if (isEmpty) {
					PlayState.NoContentError
				} else {
					PlayState.Success
				}
			} else {
				// Every failure maps to NoInternetError, whatever its cause.
				PlayState.NoInternetError
			}
		}

		/**
		 * Creates a PlayState based on the status of the response.
		 */
		fun stateFromResponse(response: PlayResponse<*>): PlayState {
			// Delegates to the response itself, so these helpers differ only in the accepted type.
			return response.toPlayState
		}

		/**
		 * Creates a PlayState based on the status of the response.
		 */
		fun stateFromShowListResponse(response: PlayResponse<ShowListResult>): PlayState {
			return response.toPlayState
		}

		/**
		 * Creates a PlayState based on the status of the response.
		 */
		fun stateFromSectionResponse(response: PlayResponse<Section>): PlayState {
			return response.toPlayState
		}
	}
}
