/*
 * Lists the protocol cards of the current offense fixation and opens the protocol screen for the
 * card the user taps. The card list comes from a view model built with the fixation held by the
 * activity-scoped protocol view model. Each delivered batch of cards gets its icon and this
 * fragment as click listener, and then replaces the adapter's items.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.telralor.madi.inspector.BR
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentProtocolTypeBinding
import ru.telralor.madi.inspector.vm.OffenseProtocolViewModel
import ru.telralor.madi.inspector.vm.ProtocolActivityViewModel
import ru.telralor.madi.inspector.vm.ProtocolTypeFragmentViewModel

class ProtocolTypeFragment : BaseFragment<FragmentProtocolTypeBinding>(),
    OffenseProtocolViewModel.OnCardClickListener {
    private val protocolViewModel: ProtocolActivityViewModel by sharedViewModel()

    /**
     * The fixation is read from the shared view model once, when this lazy delegate is first used.
     */
    private val viewModel: ProtocolTypeFragmentViewModel by viewModel {
        parametersOf(protocolViewModel.offenseFixation)
    }

    private val adapter: RecyclerAdapter by lazy { makeAdapter() }

    override fun onCardClicked(card: View, cardViewModel: OffenseProtocolViewModel) {
        startProtocol(cardViewModel.protocol.id)
    }

    private fun startProtocol(id: Int) {
        // The selection is stored in the activity-scoped view model before navigating, so it is
        // held outside this fragment.
        protocolViewModel.protocolSelected(id)
        val action = ProtocolTypeFragmentDirections.openProtocolFragment()
        findNavController().navigate(action)
    }

    private fun makeAdapter(): RecyclerAdapter {
        // Maps each OffenseProtocolViewModel item to the cell_protocol layout, bound through the
        // BR.vm variable. Because of requireActivity, the fragment must be attached when the
        // adapter is first built.
        return object : RecyclerAdapter(requireActivity()) {
            init {
                cell(OffenseProtocolViewModel::class.java, R.layout.cell_protocol, BR.vm)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.cards.observe(this) { list ->
            if (list.isNullOrEmpty()) return@observe
            list.forEach {
                // Resolve the protocol's icon name to a drawable resource id
                if (it.protocol.icon.isNotEmpty()) {
                    // getIdentifier returns 0 when no drawable has that name, so an unknown icon
                    // name gives an iconId of 0.
                    it.iconId = resources.getIdentifier(it.protocol.icon, "drawable", context?.packageName)
                }
                it.onClickListener = this
            }
            adapter.setItems(list.toTypedArray())
        }
    }

    override fun createBindings(): FragmentProtocolTypeBinding {
        var binding = FragmentProtocolTypeBinding.inflate(layoutInflater)

        binding.recyclerView.adapter = adapter

        binding.toolbar.title = "Выберите протокол"
        binding.toolbar.inflateMenu(R.menu.settings_menu)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        return binding
    }
}
