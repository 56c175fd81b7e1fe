/*
 * Drives the screen for editing one offense fixation as a protocol. The screen is a ViewPager of
 * ProtocolPageFragment tabs with a toolbar menu, plus dialogs for cancelling the protocol and for
 * creating a follow-up one. createBindings wires everything at once: it seeds summaryData from the
 * shared fixation, rebuilds tabs whenever the pages LiveData emits, and passes each view-model
 * event to an action object built with this fragment. The tab and page listeners keep the summary
 * page unreachable until isProtocolCompleted is true, and previousPage remembers the last allowed
 * page. cancel and send both check the session before calling their use case and finish the
 * activity on success.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.yandex.mapkit.MapKitFactory
import logging.ErrorLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.telralor.madi.inspector.ProtocolDirections
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.DialogCancelProtocolBinding
import ru.telralor.madi.inspector.databinding.DialogCreateProtocolBinding
import ru.telralor.madi.inspector.databinding.FragmentProtocolBinding
import ru.telralor.madi.inspector.domain.CancelFixationUseCase
import ru.telralor.madi.inspector.domain.CopyFixationUseCase
import ru.telralor.madi.inspector.domain.UploadFixationUseCase
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.madi.inspector.ui.adapters.ProtocolTabAdapter
import ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel
import ru.telralor.madi.inspector.vm.ProtocolActivityViewModel
import ru.telralor.madi.inspector.vm.ProtocolCancelDialogViewModel
import ru.telralor.madi.inspector.vm.ProtocolFragmentViewModel
import ru.telralor.pakpm.data.di.mapKeyQualifier
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.data.util.Error
import ru.telralor.pakpm.data.util.Success
import ru.telralor.pakpm.shared.extentions.observeOnce
import ru.telralor.pakpm.shared.livedata.Event

/**
 * Acts as its own listener for tab selection, page changes and toolbar menu clicks, so the three
 * callbacks below share previousPage and the adapter.
 */
class ProtocolFragment :
    BaseFragment<FragmentProtocolBinding>(),
    TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, Toolbar.OnMenuItemClickListener {

    /**
     * Scoped to the activity, so its offenseFixation is the single fixation that this fragment
     * reads, mutates and saves through saveOffenseFixation.
     */
    val protocolViewModel: ProtocolActivityViewModel by sharedViewModel()

    private val offensesService: OffensesService by inject()

    private val uploadFixationUseCase: UploadFixationUseCase by inject()
    private val cancelFixationUseCase: CancelFixationUseCase by inject()
    private val copyFixationUseCase: CopyFixationUseCase by inject()

    /**
     * Reading protocolViewModel here creates the shared view model before this one, and hands the
     * fixation LiveData itself, not its current value, to the fragment view model.
     */
    val viewModel: ProtocolFragmentViewModel by viewModel {
        parametersOf(protocolViewModel.offenseFixation, parentFragmentManager)
    }
    val protocolCancelDialogViewModel: ProtocolCancelDialogViewModel
            by viewModel()

    private val createProtocolDialogViewModel: CreateProtocolDialogViewModel
            by viewModel()

    /**
     * Lazy, so it is built on the first use in createBindings; its fragments list is replaced on
     * every pages emission, not appended to.
     */
    private val adapter: ProtocolTabAdapter by lazy {
        ProtocolTabAdapter(parentFragmentManager)
    }

    /**
     * Index of the last page the user was allowed to stay on; used to bounce back from a blocked
     * summary page and to restore the position after pages re-emits.
     */
    private var previousPage: Int = 0

    override fun createBindings(): FragmentProtocolBinding {
        return FragmentProtocolBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ProtocolFragment
            vm = viewModel

            // The API key must be set before initialize is called, so these two lines must stay in
            // this order.
            MapKitFactory.setApiKey(get<String>(mapKeyQualifier))
            MapKitFactory.initialize(requireContext())
            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(this@ProtocolFragment)

            tabLayout.setTabIconTint(null)
            tabLayout.addOnTabSelectedListener(this@ProtocolFragment)

            // Enabled from creation, so system back always opens the cancel dialog instead of
            // popping the screen; the toolbar arrow below also calls onBackPressed and ends up
            // here.
            requireActivity().onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showCancelDialog(requireActivity())
                }
            })

            // Runs only for the first fixation value, so later changes to the fixation do not
            // rewrite the seeded summary fields or inflate the menu a second time.
            protocolViewModel.offenseFixation.observeOnce(requireActivity()) { fixture ->
                val apiDateSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val dateSdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val timeSdf = SimpleDateFormat("HH:mm", Locale.getDefault())

                viewModel.summaryData.addValue("doc.dateSost", apiDateSdf.format(fixture.date))
                viewModel.summaryData.addValue("doc.deloN", fixture.caseNumber)
                viewModel.summaryData.addValue("doc.docN", fixture.documentNumber)
                viewModel.summaryData.addValue("vehs.regno", fixture.autoNumber)
                viewModel.summaryData.addValue("place.lat", fixture.latitude)
                viewModel.summaryData.addValue("place.lon", fixture.longitude)
                viewModel.summaryData.addValue("offense.ID", fixture.offenses)
                viewModel.summaryData.addValue("offense.Type", viewModel.mapOffenses(fixture.offenses))
                viewModel.summaryData.addValue("offense.Date", dateSdf.format(fixture.date))
                viewModel.summaryData.addValue("offense.Time", timeSdf.format(fixture.date))

                // offenses is a comma-separated list and only its first ID is looked up, e.g.
                // "A,B" gives "A".
                val offenseId = fixture.offenses.split(",")[0]
                offensesService.findOffense(offenseId)?.let { offense ->
                    offense.pnpa?.toInt()?.let { viewModel.summaryData.addValue("doc.pnpaId", it) }
                    offense.stotv?.toInt()?.let { viewModel.summaryData.addValue("doc.stotvId", it) }
                }

                // protocolId 5 selects a different menu; the same value later makes send offer
                // showCreateAPDialog.
                if (fixture.protocolId == 5) {
                    toolbar.inflateMenu(R.menu.protocol_pztc_menu)
                } else {
                    toolbar.inflateMenu(R.menu.protocol_menu)
                }
                toolbar.setOnMenuItemClickListener(this@ProtocolFragment)
                toolbar.overflowIcon = requireActivity().getDrawable(R.drawable.ic_protocol_action)
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                toolbar.setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }
            }

            // postValue delivers the lifecycle asynchronously, so the view model cannot rely on
            // having it while createBindings is still running.
            viewModel.lifecycle.postValue(lifecycle)

            viewModel.protocol.observe(requireActivity(), ToolbarTitleObserver(this))

            // Each emission rebuilds every page fragment; getIdentifier returns 0 when no drawable
            // has that name, and that is the case the icon check below skips.
            viewModel.pages.observe(requireActivity()) {
                adapter.fragments = it
                    .map { pageData ->
                        val iconId = resources.getIdentifier(
                            pageData.icon,
                            "drawable",
                            requireActivity().packageName
                        )
                        // Every page receives the same isProtocolCompleted LiveData, so all pages
                        // share one completion state for the summary.
                        ProtocolPageFragment(iconId, pageData, viewModel.isProtocolCompleted)
                    }
                tabLayout.setTabsFromPagerAdapter(adapter)

                // The first child of TabLayout is the strip holding the tab views, so child i
                // lines up with tab i and with adapter fragment i.
                val tabs = (tabLayout.getChildAt(0) as LinearLayout)
                val themeWrapper = ContextThemeWrapper(context, R.style.IconDefault)
                var i = 0
                adapter.fragments.forEach {
                    val icon = (it as ProtocolPageFragment).iconId
                    // Tabs whose icon was not found get neither an icon nor the custom click
                    // listener, and their clicks go through TabLayout's default handling.
                    if (icon != 0) {
                        val drawable = ResourcesCompat.getDrawable(
                            resources,
                            icon,
                            themeWrapper.theme
                        )
                        tabLayout.getTabAt(i)?.icon = drawable
                        tabs.getChildAt(i).setOnClickListener(PagerTabClickListener(this, i))
                    }
                    i++
                }

                // Restores the page the user was on before the rebuild; without this, every
                // re-emission would jump back to the first tab.
                viewPager.currentItem = previousPage
                tabLayout.getTabAt(previousPage)?.select()
            }

            // Runs only for the first page list, so the completion logger, the draft-saving
            // observer and the loading flag are each set up once, after the tabs exist.
            viewModel.pages.observeOnce(requireActivity()) {
                viewModel.isProtocolCompleted.observe(requireActivity()) { isCompleted ->
                    ErrorLogger.log("Protocol complete: $isCompleted")
                }

                viewModel.summaryData.observe(requireActivity(), DraftSaveObserver(this@ProtocolFragment))

                viewModel.isLoading.postValue(false)
            }

            viewModel.recreateProtocolEvent.observe(requireActivity()) { event ->
                event.let(SaveProtocolIdAction(this@ProtocolFragment))
            }

            viewModel.printEvent.observe(requireActivity()) { event ->
                event.let(SendSummaryAction(this@ProtocolFragment))
            }

            viewModel.sendEvent.observe(requireActivity()) { event ->
                event.let(SendTextAction(this@ProtocolFragment))
            }

            viewModel.cancelEvent.observe(requireActivity()) { event ->
                event.let(CompleteProtocolAction(event, this@ProtocolFragment))
            }

            viewModel.cancelEvacuationEvent.observe(requireActivity()) { event ->
                event.let(CancelProtocolAction(this@ProtocolFragment))
            }
        }
    }

    /**
     * MapKit start and stop follow this fragment's visibility, so the map stops when the screen is
     * hidden.
     */
    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        MapKitFactory.getInstance().onStop()
        // GlobalScope is used so the save can keep running after this fragment's own scopes end.
        GlobalScope.launch {
            // If protocolCompleted already contains a "reason" key it is kept; otherwise,
            // including when it is null, it is overwritten with the current summary JSON before
            // saving.
            if (protocolViewModel.offenseFixation.value?.protocolCompleted?.contains("\"reason\":") != true) {
                protocolViewModel.offenseFixation.value?.protocolCompleted = viewModel.summaryData.toStructuredJson()
            }
            protocolViewModel.saveOffenseFixation()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Recolors the icon of the tab being left. The summary tab follows the overall completion
     * state. Any other page follows its own completion flag and shows a badge when incomplete, and
     * setFieldsErrors runs every time such a page is left.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            val fragmentData = adapter.getItem(it.position) as ProtocolPageFragment
            val icon = fragmentData.iconId
            val wrapper = when {
                fragmentData.itemsLiveData.type == "summary" -> {
                    if (viewModel.isProtocolCompleted.value != true) {
                        ContextThemeWrapper(context, R.style.IconDefault)
                    } else {
                        ContextThemeWrapper(context, R.style.IconCompleted)
                    }
                }
                else -> {
                    val pageWrapper = if (fragmentData.viewModel.isProtocolPageCompleted.value == true) {
                        ContextThemeWrapper(context, R.style.IconCompleted)
                    } else {
                        val defaultWrapper = ContextThemeWrapper(context, R.style.IconDefault)
                        it.getOrCreateBadge().isVisible = true
                        defaultWrapper
                    }
                    fragmentData.viewModel.setFieldsErrors()
                    pageWrapper
                }
            }
            val drawable = ResourcesCompat.getDrawable(
                resources,
                icon,
                wrapper.theme
            )
            it.icon = drawable
        }
    }

    /**
     * The incomplete summary tab is never highlighted; selection is pushed back to previousPage
     * instead, which fires this callback again for an allowed tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val fragmentData = adapter.getItem(it.position) as ProtocolPageFragment
            if (fragmentData.itemsLiveData.type != "summary" || viewModel.isProtocolCompleted.value == true) {
                val wrapper = ContextThemeWrapper(context, R.style.IconSelected)
                val icon = fragmentData.iconId
                it.icon = ResourcesCompat.getDrawable(
                    resources,
                    icon,
                    wrapper.theme
                )
                // Hides the incomplete badge that onTabUnselected may have shown for this tab.
                it.getOrCreateBadge().isVisible = false
            } else {
                binding.tabLayout.getTabAt(previousPage)?.select()
            }
        }
    }

    /**
     * Swiping to an incomplete summary page shows a toast and moves the pager back. The early
     * return keeps previousPage unchanged: on page 2, swiping to summary page 3 shows the toast
     * and goes back to 2, and previousPage stays 2.
     */
    override fun onPageSelected(position: Int) {
        val fragmentData = adapter.getItem(position) as ProtocolPageFragment
        if (fragmentData.itemsLiveData.type == "summary" &&
            viewModel.isProtocolCompleted.value != true
        ) {
            Toast.makeText(
                context,
                "Заполните, пожалуйста, все обязательные поля",
                Toast.LENGTH_LONG
            ).show()
            // Setting currentItem fires this method again with previousPage, which passes the
            // check and reselects its tab.
            binding.viewPager.currentItem = previousPage
            return
        } else {
            binding.tabLayout.getTabAt(position)?.select()
        }
        previousPage = position
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_protolcol_goto_ap -> {
                // Handled by the recreateProtocolEvent observer in createBindings, which receives
                // Event(1).
                viewModel.recreateProtocolEvent.postValue(Event(1))
                return true
            }
            R.id.action_protolcol_cancel -> {
                showCancelDialog(requireActivity())
                return true
            }
            else -> return false
        }
    }

    /**
     * Used by back press, the toolbar arrow and the cancel menu item; every call builds a new
     * dialog and adds two more observers on this fragment.
     */
    fun showCancelDialog(context: Context) {
        val alertDialog = newCancelProtocolAlertDialog(context)

        fun setCancelEnabledBy(canCancel: Boolean) {
            // getButton returns the button only after show(), so this local function may be called
            // only from the observers registered after show().
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = canCancel
        }

        alertDialog.show()
        // The window attributes are changed after show() so the dialog spans the full width; the
        // modified attributes are assigned back to take effect.
        alertDialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            alertDialog.window?.attributes = this
        }

        // Positive button rule: disabled only when the reason field is visible and the reason is
        // blank. This observer and the next one apply the same rule from either side, and both
        // assume the other LiveData already holds a value.
        protocolCancelDialogViewModel.isReasonTextVisible.observe(this, Observer {
            val isReasonBlank = protocolCancelDialogViewModel.cancelReason.value!!.isBlank()
            when (it) {
                true -> setCancelEnabledBy(!isReasonBlank)
                false -> setCancelEnabledBy(true)
            }
        })

        protocolCancelDialogViewModel.cancelReason.observe(this, Observer { reason ->
            if (reason.toString().isBlank()) {
                setCancelEnabledBy(protocolCancelDialogViewModel.isReasonTextVisible.value!!.not())
            } else {
                setCancelEnabledBy(true)
            }
        })
    }

    /**
     * "Да" copies the fixation with 1 and opens the copy through restart; "Нет" finishes the
     * activity without a new protocol.
     */
    private fun showCreateAPDialog(fixture: OffenseFixation) {
        AlertDialog.Builder(
            requireContext(),
            R.style.ProtocolAlertDialogTheme
        )
            .setTitle("Создать протокол об административном правонарушении?")
            .setPositiveButton("Да") { dialog, _ ->
                val newOffenseFixture = copyFixationUseCase.copy(fixture, 1)
                dialog.dismiss()
                // The copy must already have an id, because restart needs it to build the
                // navigation argument.
                restart(newOffenseFixture.id!!)
            }
            .setNegativeButton("Нет") { dialog, _ ->
                dialog.dismiss()
                requireActivity().finish()
            }
            .create()
            .show()
    }

    /**
     * Opens a new protocol activity for the given fixation id and then finishes this one, so back
     * does not return to the old protocol.
     */
    fun restart(newOffenseFixtureId: Long) {
        val direction = ProtocolDirections.openProtocolActivity(newOffenseFixtureId)
        findNavController().navigate(direction)

        requireActivity().finish()
    }

    /**
     * Writes the draft onto the shared fixation in memory, then persists it; requires
     * offenseFixation to already hold a value.
     */
    suspend fun saveDraft(draft: String) {
        ErrorLogger.log("Draft: $draft")
        protocolViewModel.offenseFixation.value!!.protocolDraft = draft
        protocolViewModel.saveOffenseFixation()
    }

    /**
     * segments maps sub-offense id to title, as built in send. "Да" copies the fixation with 4 and
     * the selected segment key, which is null when nothing is selected.
     */
    private fun showCreateTaxiDialog(fixture: OffenseFixation, segments: Map<String, String>) {
        val binding = DialogCreateProtocolBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.vm = createProtocolDialogViewModel
        createProtocolDialogViewModel.setSegments(segments)

        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.ProtocolAlertDialogTheme
        )
            .setTitle("Создать еще один протокол?")
            .setView(binding.root)
            .setPositiveButton("Да") { dialog, _ ->
                val newOffenseFixture = copyFixationUseCase.copy(
                    fixture,
                    4,
                    createProtocolDialogViewModel.selectedSegment.value?.key
                )
                dialog.dismiss()
                restart(newOffenseFixture.id!!)
            }
            .setNegativeButton("Нет") { dialog, _ ->
                dialog.dismiss()
                requireActivity().finish()
            }
            .create()

        // Shown before the observer is attached, so the dialog's buttons exist when
        // TaxiButtonObserver first receives the current selection.
        dialog.show()

        createProtocolDialogViewModel.selectedSegment.observe(this, TaxiButtonObserver(dialog))
    }

    /**
     * Only builds the dialog; showCancelDialog shows it. Confirming posts cancelEvent with the
     * visibility flag and the reason, and the cancelEvent observer in createBindings handles it.
     * Requires cancelReason to be non-null.
     */
    private fun newCancelProtocolAlertDialog(context: Context): AlertDialog {
        val verificationCodeBinding = DialogCancelProtocolBinding.inflate(layoutInflater)
        verificationCodeBinding.lifecycleOwner = this
        verificationCodeBinding.vm = protocolCancelDialogViewModel

        return AlertDialog.Builder(context, R.style.ProtocolAlertDialogTheme)
            .setTitle("Укажите причину отмены протокола")
            .setView(verificationCodeBinding.root)
            .setPositiveButton("Подтвердить") { _, _ ->
                viewModel.cancelEvent.postValue(
                    Event(
                        protocolCancelDialogViewModel.isReasonTextVisible.value == true,
                        protocolCancelDialogViewModel.cancelReason.value!!
                    )
                )
            }
            .setNegativeButton("Отмена") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    /**
     * Runs in lifecycleScope, so it stops if the fragment is destroyed. An invalid session only
     * shows a toast; success finishes the activity, and an error shows its value as the toast
     * text.
     */
    fun cancel(reason: String) {
        lifecycleScope.launch {
            if (!viewModel.inspectorService.validateSession()) {
                Toast.makeText(requireContext(), "Сессия не действительна", Toast.LENGTH_LONG).show()
                return@launch
            }

            // session is force-unwrapped on the assumption that validateSession returned true only
            // with a session present.
            val result = cancelFixationUseCase.cancel(
                viewModel.inspectorService.session!!,
                protocolViewModel.offenseFixation.value!!,
                reason
            )

            when (result) {
                is Success -> {
                    requireActivity().finish()
                }

                is Error -> {
                    Toast.makeText(requireContext(), result.value as CharSequence, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Uploads the fixation together with the summary JSON after a session check. On success it
     * sets state 111 in memory and stamps Protocol.Datetime, then moves on to printing, a
     * follow-up dialog or finishing.
     */
    fun send(
        structuredJson: String,
        isStartPrinting: Boolean
    ) {
        lifecycleScope.launch {
            if (!viewModel.inspectorService.validateSession()) {
                Toast.makeText(requireContext(), "Сессия не действительна", Toast.LENGTH_LONG).show()
                return@launch
            }

            val result = uploadFixationUseCase.upload(
                protocolViewModel.offenseFixation.value!!,
                structuredJson
            )

            when (result) {
                is Success -> {
                    Toast.makeText(requireContext(), "Протокол успешно отправлен.", Toast.LENGTH_LONG).show()
                    val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                    // Only the in-memory fixation changes here; it is written to storage by a
                    // later saveOffenseFixation call, such as the one in onStop.
                    protocolViewModel.offenseFixation.value!!.state = 111
                    viewModel.summaryData.addValue(
                        "Protocol.Datetime",
                        dateFormat.format(Date())
                    )

                    // Printing takes priority over the protocolId checks, so a printed protocol
                    // never offers a follow-up protocol.
                    if (isStartPrinting) {
                        val id = protocolViewModel.offenseFixation.value!!.id!!
                        val direction =
                            ProtocolDirections.openProtocolPrintingActivity(id)
                        findNavController().navigate(direction)
                        requireActivity().finish()
                    } else if (protocolViewModel.offenseFixation.value?.protocolId == 4) {
                        val fixture = protocolViewModel.offenseFixation.value!!
                        val firstOffense = fixture.offenses.split(",").first()
                        // Lists the sub-offenses of offense "400" that have both an id and a
                        // title, excluding the fixation's first offense. With offenses "A,B" and
                        // sub-offenses A, B and C, the map holds B and C.
                        val segmentsMap = mutableMapOf<String, String>()
                        offensesService.findOffense("400")?.let { item -> item.offenses?.forEach { subOffense ->
                            if (subOffense.id != null && subOffense.title != null && subOffense.id != firstOffense) {
                                segmentsMap[subOffense.id!!] = subOffense.title!!
                            }
                        } }

                        showCreateTaxiDialog(fixture, segmentsMap)
                    } else if (protocolViewModel.offenseFixation.value?.protocolId == 5) {
                        showCreateAPDialog(protocolViewModel.offenseFixation.value!!)
                    } else {
                        requireActivity().finish()
                    }
                }

                is Error -> {
                    // The error value is cast to CharSequence for the toast; a value of another
                    // type would throw at this cast.
                    Toast.makeText(requireContext(), result.value as CharSequence, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
