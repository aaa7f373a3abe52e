package ch.srg.srgplayer.common.viewmodel.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView

/**
 * A list screen's view model: it exposes its load state and reloads on [retry]. The state defaults to one set through
 * [setState]; screens with their own source override [state] and [stateMessage].
 */
abstract class AutoRetryViewModel(application: Application) : AndroidViewModel(application), LoadableContent {
    /**
     * The default state holder, used while a subclass keeps these overrides.
     */
    private val loadableContent = LoadableContent.LoadableContentImpl()

    override val state: LiveData<PlayState>
        get() = loadableContent.state

    override val stateMessage: LiveData<EmptyListView.Message?>
        get() = loadableContent.stateMessage

    override fun setState(state: PlayState) = loadableContent.setState(state)

    /**
     * Must restart every load whose state this view model reports.
     */
    abstract fun retry()

    /**
     * Both helpers return the same mapper from load state to empty-list message.
     */
    protected fun stateMessageMapper(messages: EmptyListView.Message.Companion) = LoadableContent.stateMessageMapper(messages)

    protected fun stateToMessage(messages: EmptyListView.Message.Companion) = LoadableContent.stateMessageMapper(messages)
}
