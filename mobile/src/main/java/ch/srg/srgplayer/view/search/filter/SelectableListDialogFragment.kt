/*
 * Shows a selectable list inside a dialog and hands the confirmed choice to the subclass. The
 * subclass must assign selectableViewModel and adapter before onCreateView runs, because the
 * binding reads the view model there and onViewCreated attaches the adapter. Observers tied to the
 * view lifecycle push the visible items, the title and the search visibility into the views. Typed
 * text goes back to the view model, and the positive button calls onPositiveClick and then
 * dismisses the dialog.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ch.srg.srgplayer.adapters.SelectableListAdapter
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel
import ch.srg.srgplayer.databinding.FragmentSearchInListBinding

/**
 * A dialog listing the items of [selectableViewModel] as check boxes (through [adapter]), with an optional query
 * field that narrows the list; the positive button confirms the selection ([onPositiveClick]) and closes.
 * Subclasses set both members in onCreate.
 */
abstract class SelectableListDialogFragment<T : Any> : DialogFragment() {
    /**
     * Reading either member before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectableViewModel: SelectableViewModel<T>
    lateinit var adapter: SelectableListAdapter<T>
    private lateinit var binding: FragmentSearchInListBinding

    abstract fun onPositiveClick()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchInListBinding.inflate(inflater, container, false)
        binding.selectableViewModel = selectableViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.items.layoutManager = LinearLayoutManager(requireContext())
        binding.items.adapter = adapter
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed rather
        // than the fragment, and a rebuilt view does not stack a second set of observers.
        selectableViewModel.listVisibleItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        selectableViewModel.title.observe(viewLifecycleOwner) { binding.title.text = it }
        // A null searchEnabled hides the field, the same as false.
        selectableViewModel.searchEnabled.observe(viewLifecycleOwner) { binding.showSearchView.visibility = if (it == true) View.VISIBLE else View.GONE }
        binding.showSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing, because filtering already runs on every change below;
            // returning true marks the submit as handled.
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                selectableViewModel.setQuery(newText)
                return true
            }
        })
        binding.buttonPositive.setOnClickListener {
            onPositiveClick()
            // dismiss runs only after onPositiveClick returns, so an exception there leaves the
            // dialog open.
            dismiss()
        }
    }
}
