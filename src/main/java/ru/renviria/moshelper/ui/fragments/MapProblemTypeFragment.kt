/*
 * Shows the geochat problem types as a list on a screen that opens with a circular reveal, centred
 * on the coordinates from its navigation arguments. Hidden types are dropped and the rest are
 * sorted by weight. Tapping a row navigates to the create screen and passes the row's icon and
 * title as shared elements. The binding is built once per fragment instance, so the listeners and
 * adapter set in onCreate stay on the root view that onCreateView returns.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentMapProblemTypeBinding
import ru.renviria.moshelper.ui.viewmodel.GeochatProblemViewModel
import ru.telralor.pakpm.data.models.GeochatProblem
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.detached

class MapProblemTypeFragment : BaseFragment() {
  /**
   * Lazy, so the first access in onCreate inflates it; onCreate runs before onCreateView, so the
   * view exists before it is returned.
   */
  private val binding by lazy { FragmentMapProblemTypeBinding.inflate(layoutInflater) }
  private val args: MapProblemTypeFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    registerCircularRevealAnimation(binding.root,
      args.revealX,
      args.revealY,
      resources.getColor(R.color.map_primary)
    )

    binding.backButton.setOnClickListener {
      findNavController().popBackStack()
    }

    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = Adapter()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root.detached()

  private fun onGeochatProblemSelected(sharedItem: View, problem: GeochatProblem) {
    val icon = sharedItem.findViewById<View>(R.id.icon_drawee)
    val title = sharedItem.findViewById<View>(R.id.title_text_view)

    // The names include the problem id so that every row's views carry distinct names; only the
    // tapped row's pair is handed to the transition.
    ViewCompat.setTransitionName(icon, "problem_type_icon_${problem.id}")
    ViewCompat.setTransitionName(title, "problem_type_title_${problem.id}")
    // Each pair maps a source view to the shared-element name used on the destination side, which
    // is fixed and has no id.
    val navigatorExtras = FragmentNavigatorExtras(
      icon to "problem_type_icon",
      title to "problem_type_title"
    )
    // The selected problem's id becomes the category argument, and no reveal position is sent.
    val direction = MapProblemTypeFragmentDirections.openGeochatCreateFragment(1, problem.id, null)
    findNavController().navigate(direction, navigatorExtras)
  }

  private inner class Adapter : RecyclerAdapter() {
    init {
      cell(GeochatProblemViewModel::class.java, R.layout.cell_geochat_problem, 50)
      // Example: types with weights 3, 1 and a hidden one with weight 0 become two rows, ordered 1
      // then 3; sortedBy is stable, so equal weights keep their dictionary order.
      val models = SettingsService.dictionaries.geochatProblems
        .filter { it.isHidden.not() }
        .sortedBy { it.weight }
        .map { GeochatProblemViewModel(it, ::onGeochatProblemSelected) }
      setItems(models.toTypedArray())
    }
  }
}
