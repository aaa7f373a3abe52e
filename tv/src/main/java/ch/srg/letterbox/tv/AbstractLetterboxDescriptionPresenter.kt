package ch.srg.letterbox.tv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter

/**
 * Display description for the program to the user.
 * The kind of information depends on the actual content, so the derivative classes have to implement
 * [onBindDescription].
 */
abstract class AbstractLetterboxDescriptionPresenter : Presenter() {

    /**
     * Holds the two text fields that onBindDescription fills; the layout must contain views with
     * ids title and subtitle.
     */
    class ViewHolder(view: View) : RowPresenter.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.title)
        val subtitle: TextView = view.findViewById<TextView>(R.id.subtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.letterbox_tv_description, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        // The cast only holds for holders made by onCreateViewHolder, so subclasses must not
        // supply their own holder type.
        val holder = viewHolder as ViewHolder
        // A null item leaves the previous texts on screen, since onBindDescription is never called
        // for it.
        item?.let { onBindDescription(holder, item) }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        // nothing to do here
    }

    abstract fun onBindDescription(viewHolder: ViewHolder, item: Any)
}
