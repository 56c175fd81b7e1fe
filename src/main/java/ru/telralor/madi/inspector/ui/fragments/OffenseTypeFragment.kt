/*
 * Shows the offense cards of one offense group in a two-column grid and sends the inspector to the
 * fixation screen, either for one tapped card or for a multi-selected set. The group id comes from
 * the navigation arguments and is resolved by the offenses service, and the result is handed to
 * the view model as a Koin parameter. The view model's card list is observed so each card gets its
 * icon and this fragment as click listener before the adapter is filled. Its selected-cards data
 * decides which toolbar action is visible, and taps either flip a card's selection or navigate,
 * depending on the view model's multi-select flag.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.telralor.madi.inspector.InspectorDirections
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentOffenseTypeBinding
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.madi.inspector.ui.adapters.OffenseCardAdapter
import ru.telralor.madi.inspector.vm.OffenseCardViewModel
import ru.telralor.madi.inspector.vm.OffenseTypeFragmentViewModel

class OffenseTypeFragment : BaseFragment<FragmentOffenseTypeBinding>(), OffenseCardViewModel.OnCardClickListener,
    Toolbar.OnMenuItemClickListener {
    private val fragmentArgs: OffenseTypeFragmentArgs by navArgs()
    private val offensesCardsService: OffensesService by inject()
    /**
     * The parameter lambda runs only when vm is first touched, in createBindings or onCreate, so
     * the group lookup is deferred until then.
     */
    private val vm: OffenseTypeFragmentViewModel by viewModel {
        parametersOf(offensesCardsService.findOffense(fragmentArgs.offenseGroupId))
    }
    private val adapter by lazy { OffenseCardAdapter(activity) }

    override fun createBindings(): FragmentOffenseTypeBinding {
        val binding = FragmentOffenseTypeBinding.inflate(layoutInflater)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        // The title is null when the view model has no offenseGroup.
        binding.toolbar.title = vm.offenseGroup?.title
        binding.toolbar.inflateMenu(R.menu.multiselect_menu)
        // The confirm action stays hidden until the selection observer sees at least one selected
        // card.
        binding.toolbar.menu.findItem(R.id.action_check).isVisible = false
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        return binding
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_check) {
            // With no selection value yet, the click is reported as unhandled; every other path,
            // including other menu items, returns true.
            val selectedCards = vm.selectedCardsLiveData.value ?: return false
            // Ids are joined with commas, so cards "7" and "9" become "7,9" and go to the same
            // destination that a single tap calls with one id.
            val ids = selectedCards.map { it.card.id }
                .joinToString(",")
            findNavController().navigate(InspectorDirections.openFixationActivity(ids))
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the lifecycle owner, so updates are delivered while it is started and
        // stop when it is destroyed.
        vm.offenseCards.observe(this) { cards ->
            cards?.forEach { card ->
                card.card.icon?.let { icon ->
                    if (icon.isNotEmpty()) {
                        // Resolve the card's icon name to a drawable resource of this package
                        val drawableId = resources.getIdentifier(icon, "drawable", context?.packageName)
                        // getIdentifier returns 0 when no drawable matches, so an unknown name
                        // sets iconId to 0, while a null or empty name leaves it untouched.
                        card.iconId = drawableId
                    }
                }

                // The listener is set on every card before the adapter gets them, so taps reach
                // onCardClicked.
                card.onClickListener = this
            }

            // Each emission replaces the adapter's whole contents, and a null list changes
            // nothing.
            cards?.apply { adapter.setItems(this.toTypedArray()) }
        }

        vm.selectedCardsLiveData.observe(this) { selectedCards ->
            if (selectedCards.isNotEmpty()) {
                // Settings and confirm are mutually exclusive: confirm shows only while the
                // selection is non-empty.
                binding.toolbar.menu.findItem(R.id.action_settings).isVisible = false
                binding.toolbar.menu.findItem(R.id.action_check).isVisible = true
            } else {
                binding.toolbar.menu.findItem(R.id.action_settings).isVisible = true
                binding.toolbar.menu.findItem(R.id.action_check).isVisible = false
            }
        }
    }

    override fun onCardClicked(card: View, cardViewModel: OffenseCardViewModel) {
        if (vm.isMultiSelectEnabled) {
            // An unset selection value counts as unselected, so the first tap selects.
            cardViewModel.isSelected.value = !(cardViewModel.isSelected.value ?: false)
        } else {
            // In single-select mode a card without an id is ignored.
            cardViewModel.card.id?.let {
                findNavController().navigate(InspectorDirections.openFixationActivity(it))
            }
        }
    }
}
