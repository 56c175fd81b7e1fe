/*
 * Hosts a bottom-navigation shell where each tab has its own navigation graph, and the LiveData of
 * the active NavController from setupWithNavController drives back and up handling, tab colors and
 * analytics. The tab set depends on authenticationService.isMadi, which picks both the menu and
 * whether the inspector or messages graph is added. Intents carrying offense ids are routed into
 * the journal graph, switching tabs first when needed. A layout listener, registered only between
 * onStart and onStop, estimates keyboard visibility and pushes it to the view model and the
 * navigation bar.
 */
package ru.renviria.moshelper.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.os.Bundle
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import bindings.setKeyboardVisible
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import logging.ErrorLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renviria.moshelper.JournalDirections
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ActivityMainBinding
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.viewmodel.HistoryFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.NavigationViewModel
import ru.telralor.pakpm.shared.util.dpToPx
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.shared.binding.ViewBindings
import ru.telralor.pakpm.shared.extentions.isDarkMode
import ru.telralor.pakpm.shared.extentions.observeOnce
import ru.telralor.pakpm.shared.extentions.setupWithNavController
import app.location.tracking.TrackerController

class MainActivity :
  BaseActivity() {

  private val authenticationService: AuthenticationService by inject()
  private val trackingServiceStarter: TrackerController by inject()

  private val binding by ViewBindings.dataBinding<ActivityMainBinding>(R.layout.activity_main)

  /**
   * Null until setupBottomNavigationBar runs; every reader uses safe calls, so back, up and intent
   * routing do nothing before then.
   */
  private var currentNavController: LiveData<NavController>? = null

  private val navigationViewModel: NavigationViewModel by viewModel()

  private val historyViewModel: HistoryFragmentViewModel by viewModel()

  override fun onSupportNavigateUp(): Boolean {
    // Returns false when no controller exists yet, leaving up navigation to the system.
    return currentNavController?.value?.navigateUp() ?: false
  }

  override fun onBackPressed() {
    // Pops within the current tab's graph first; the activity's default back handling runs only
    // when that stack has nothing to pop.
    val navigate = currentNavController?.value?.popBackStack() ?: false
    if(!navigate){
      super.onBackPressed()
    }
  }

  @Suppress("DEPRECATION")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // On API 26 and above the navigation bar color follows dark mode; in light mode the
    // light-navigation-bar flag makes its icons draw dark on the grey background.
    if(SDK_INT >= O){
      window.navigationBarColor = ContextCompat.getColor(this, if(isDarkMode()){
        R.color.tests_current
      }else{
        R.color.grey_100
      })
      if (!isDarkMode()) {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
      }
    }

    binding.setLifecycleOwner(this)
    binding.setVm(navigationViewModel)

    // On a fresh start the tabs are built here; after recreation onRestoreInstanceState builds
    // them instead, so setup happens once per creation.
    if(savedInstanceState == null) {

      setupBottomNavigationBar()

      // Selecting the item switches to that tab, so isMadi users open on inspector and others on
      // journal.
      binding.bottomNavigationView.selectedItemId = if(authenticationService.isMadi){
        R.id.inspector
      }else{
        R.id.journal
      }
    }

    intent?.let {
      onNewIntent(intent)
    }

    intent?.let {
      onNewIntent(it)
    }

    AppCenter.start(
      application,
      "<APP_CENTER_APP_SECRET>",
      Analytics::class.java,
      Crashes::class.java
    )

    // Constant comparison; false in this build
    if("prod" == "beta" && authenticationService.isMadi && !AppCenter.isEnabled().get()) {
      AppCenter.setEnabled(true)
    }
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // A null intent returns early and leaves the current intent in place.
    intent ?: return

    try {
      // Zero is the default for a missing extra, so it means there is no offense to open.
      val id = intent.getLongExtra("offense_id", 0)
      if (id != 0L) {
        // When the journal tab is already active it navigates directly; otherwise it selects
        // journal and acts on the controller LiveData's next emission, and only if that emission
        // is the journal graph.
        val isOnJournalFragment = currentNavController?.value?.graph?.id == R.id.journal
        if (isOnJournalFragment) {
          currentNavController?.value?.navigate(JournalDirections.globalOffenseFragment(id))
        } else {
          binding.bottomNavigationView.selectedItemId = R.id.journal
          currentNavController?.observeOnce(this) {
            if (it.graph.id == R.id.journal) {
              it.navigate(JournalDirections.globalOffenseFragment(id))
            }
          }
        }
      }
    } catch (e: Throwable) {
      // Routing failures are logged and do not stop the publicOffenseId handling below, which sits
      // outside the try block.
      ErrorLogger.logException(e)
    }

    val publicOffenseId = intent.getLongExtra("publicOffenseId", 0)
    ErrorLogger.log("push publicID:$publicOffenseId")
    if (publicOffenseId != 0L) {
      if (currentNavController?.value?.graph?.id == R.id.journal) {
        currentNavController?.value?.navigate(JournalDirections.offenseDetailFragmentAction(publicOffenseId))
      } else {
        binding.bottomNavigationView.selectedItemId = R.id.journal
        currentNavController?.observeOnce(this) {
          if (it.graph.id == R.id.journal) {
            it.navigate(JournalDirections.offenseDetailFragmentAction(publicOffenseId))
          }
        }
      }
    }

    // Replacing the intent with an empty one means a later read of the activity's intent no longer
    // sees these extras.
    setIntent(Intent())
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    // Rebuilds the menu and per-tab controllers after recreation, because onCreate skips this when
    // saved state exists.
    setupBottomNavigationBar()
  }

  override fun onResume() {
    super.onResume()
    // Tracking is updated each time the activity returns to the foreground.
    trackingServiceStarter.updateTracking(this)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Save the currently selected navigation item.
    val tag = binding.bottomNavigationView.selectedItemId.toString()
    outState.putString("current_fragment_tag", tag)
  }

  override fun onStart() {
    super.onStart()

    // Paired with the removal in onStop, so keyboard state is only updated while the activity is
    // started.
    binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
  }

  override fun onStop() {
    super.onStop()

    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
  }

  private fun setupBottomNavigationBar() {
    // Clearing first keeps the menu from holding duplicate items when this runs again after
    // recreation.
    binding.bottomNavigationView.menu.clear()
    binding.bottomNavigationView.inflateMenu(if(authenticationService.isMadi){ R.menu.bottom_navigation_madi}else{ R.menu.bottom_navigation})
    // Three graphs are shared; the fourth is inspector for isMadi users and messages otherwise,
    // matching the inflated menu.
    val graphIds = mutableListOf(R.navigation.profile, R.navigation.journal, R.navigation.map)
    if (authenticationService.isMadi) {
      graphIds.add(R.navigation.inspector)
    } else {
      graphIds.add(R.navigation.messages)
    }

    val controller = binding.bottomNavigationView.setupWithNavController(
      graphIds,
      supportFragmentManager,
      R.id.fragment_container,
      intent
    )

    // Runs on each tab change and picks a color resource per graph, with dark variants for every
    // graph except inspector; any other graph id throws, so a new graph needs a branch here.
    controller.observe(this, Observer { navController ->
        navigationViewModel.navigationColor.value = when (navController.graph.id) {
          R.id.profile -> if(isDarkMode()){R.color.profile_bottom_states_dark}else{R.color.profile_bottom_states}
          R.id.messages -> if(isDarkMode()){R.color.messages_bottom_states_dark}else{R.color.messages_bottom_states}
          R.id.journal -> if(isDarkMode()) {R.color.journal_bottom_states_dark}else{R.color.journal_bottom_states}
          R.id.map -> if(isDarkMode()) {R.color.map_bottom_states_dark}else{R.color.map_bottom_states}
          R.id.inspector -> R.color.messages_bottom_states
          else -> throw IllegalStateException()
        }

      // The history view model learns whether journal is showing, and the map and messages tabs
      // also record a view event.
      historyViewModel.setIsJournalFragmentVisible(navController.graph.id == R.id.journal)
      when(navController.graph.id){
        R.id.map -> Tracker.Event.MAP_VIEW.track()
        R.id.messages -> Tracker.Event.MESSAGE_LIST_VIEW.track()
      }
    })
    currentNavController = controller
  }

  // Tracks whether the soft keyboard is visible
  private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    val r = Rect()
    // r will be populated with the coordinates of your view that area still visible.
    binding.root.getWindowVisibleDisplayFrame(r)

    // Example: a root view 2000 px tall with a visible frame from 0 to 1200 gives heightDiff 800;
    // if dpToPx(100.0) returns 300, 800 > 300 and the keyboard counts as visible.
    val heightDiff = binding.root.rootView.height - (r.bottom - r.top)
    // if more than 100 dp of the app's height is covered by system views, it means the keyboard is visible
    val isKeyboardVisible = (heightDiff > dpToPx(100.0))
    navigationViewModel.isKeyboardVisible.value = isKeyboardVisible
    binding.bottomNavigationView.setKeyboardVisible(isKeyboardVisible)
  }

}
