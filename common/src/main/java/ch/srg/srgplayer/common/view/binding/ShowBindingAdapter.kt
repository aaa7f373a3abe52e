package ch.srg.srgplayer.common.view.binding

import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.view.show.ShowItemView

@BindingAdapter("show")
fun setShowToShowItemView(view: ShowItemView, show: Show?) {
    view.setShow(show)
}
