/*
 * Hosts the protocol flow for one fixation, whose id comes from the navigation arguments.
 * createBindings asks the view model to load that fixation, and onCreate waits for the view model
 * to publish it. The callback then looks up the fixation's offense codes in OffensesService and
 * merges their protocols. The number of distinct protocols, or an already set protocol id, decides
 * whether the protocol screen opens directly or the user first picks a protocol type.
 */
package ru.telralor.madi.inspector.ui.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.ActivityProtocolBinding
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.madi.inspector.vm.ProtocolActivityViewModel
import ru.telralor.pakpm.shared.extentions.observeOnce
import app.viewmodel.android.activityViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin

@Suppress("NAME_SHADOWING")
class ProtocolActivity: BaseActivity<ActivityProtocolBinding>() {

    private val arguments: ProtocolActivityArgs by navArgs()

    /**
     * Lazy mode NONE skips locking, so this must only be first touched from one thread; the view
     * model is scoped to this activity as both store and state owner.
     */
    private val viewModel: ProtocolActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModel(this, null, null, { ViewModelOwner.from(this, this) }, ProtocolActivityViewModel::class, null)
    }
    private val offensesService: OffensesService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(OffensesService::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navigation graph is inflated and assigned only inside this callback, so the host has
        // no graph until the fixation arrives.
        viewModel.offenseFixation.observeOnce(this) {
            val navController: NavController = findNavController(R.id.nav_host_fragment)
            val navInflater: NavInflater = navController.navInflater
            val navGraph: NavGraph = navInflater.inflate(R.navigation.protocol)

            // Offense codes arrive as one comma-separated string; mapNotNull drops codes that
            // findOffense returns null for, so "a,b" with b unknown yields one offense.
            val offenses = it.offenses.split(",")
                .mapNotNull { it -> offensesService.findOffense(it) }
            // toSet removes protocols shared by several offenses, so two offenses that both list
            // protocol P give a size of 1.
            val protocols =
                offenses.flatMap { it.protocols }.toSet().toList()

            /**
             * id != 0 -> protocol fragment
             * ids = 1 -> protocol fragment
             * ids > 1 -> protocol type
             * ids = 0 -> protocol type
             */
            val startDestination = when {
                it.protocolId != 0 -> R.id.protocolFragment
                protocols.size == 1 -> {
                    // The sole protocol is reported to the view model before the protocol screen
                    // is chosen as the start.
                    viewModel.protocolSelected(protocols[0])
                    R.id.protocolFragment
                }
                else -> R.id.protocolTypeFragment
            }

            // The start destination must be set before the graph is assigned, because assigning a
            // graph navigates to its start destination.
            navGraph.startDestination = startDestination
            navController.graph = navGraph
        }
    }

    override fun createBindings() = ActivityProtocolBinding.inflate(layoutInflater).apply {
        // a failed load is ignored, the binding is returned anyway
        try {
            viewModel.load(arguments.fixationId)
        } catch (e: Throwable) {
        }
    }
}
