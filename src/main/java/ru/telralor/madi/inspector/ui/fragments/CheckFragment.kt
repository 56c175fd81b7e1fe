/*
 * Shows offense group cards in a two-column grid and handles taps on them. The view model is built
 * from the injected service's offenses. Each card list it publishes gets drawable ids resolved
 * from the icon names and this fragment as click listener, and then goes to the adapter. A tap
 * opens the offense type screen for a card with nested offenses, otherwise the fixation activity.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.telralor.madi.inspector.InspectorDirections
import ru.telralor.madi.inspector.databinding.FragmentCheckBinding
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.madi.inspector.ui.adapters.OffenseCardAdapter
import ru.telralor.madi.inspector.vm.CheckFragmentViewModel
import ru.telralor.madi.inspector.vm.OffenseCardViewModel

class CheckFragment : BaseFragment<FragmentCheckBinding>(), OffenseCardViewModel.OnCardClickListener {

    private val offensesCardsService by inject<OffensesService>()

    private val viewModel by viewModel<CheckFragmentViewModel> {
        parametersOf(
            offensesCardsService.cards.offenses
        )
    }

    private val adapter by lazy { OffenseCardAdapter(activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner, so the observer stays registered until the
        // fragment is destroyed, not just its view.
        viewModel.offenseGroupCards.observe(this) { cards ->
            cards.forEach {
                if (it.card.icon.isNullOrEmpty().not()) {
                    // getIdentifier returns 0 when no drawable has that name; a card with a null
                    // or empty icon keeps its existing iconId.
                    it.iconId = resources.getIdentifier(
                        it.card.icon,
                        "drawable",
                        context?.packageName
                    )
                }
                it.onClickListener = this
            }
            adapter.items = cards.toTypedArray()
        }
    }

    override fun onCardClicked(card: View, cardViewModel: OffenseCardViewModel) {
        // A card without an id is ignored, since both destinations need it.
        val id = cardViewModel.card.id ?: return
        if (cardViewModel.card.offenses.isNotEmpty()) {
            findNavController()
                .navigate(InspectorFragmentDirections.openOffenseTypeFragment(id))
        } else {
            findNavController().navigate(InspectorDirections.openFixationActivity(id))
        }
    }

    override fun createBindings(): FragmentCheckBinding {
        return FragmentCheckBinding.inflate(layoutInflater).apply {
            recyclerView.layoutManager =
                GridLayoutManager(
                    context,
                    2
                )
            recyclerView.adapter = adapter
        }
    }
}
