package ru.renviria.moshelper.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ru.renviria.moshelper.ProfileDirections
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentAboutBinding
import ru.telralor.pakpm.shared.extentions.detached
import ru.telralor.pakpm.shared.extentions.getAttributeColor

/**
 * Data binding gets this fragment, so the layout can call the public methods below.
 */
class AboutFragment : BaseFragment() {
    private val binding: FragmentAboutBinding by lazy { FragmentAboutBinding.inflate(layoutInflater) }

    val version = "Версия: 3.1.8.798"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.lifecycleOwner = this
        binding.fragment = this
        
        // Tints the back arrow with the theme's colorControlNormal so it matches the current
        // theme. If the drawable is missing, the toolbar gets no icon.
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_black_24dp)
            ?.also { it.setTint(requireContext().getAttributeColor(R.attr.colorControlNormal)) }
        binding.toolbar.navigationIcon = icon
        // Pops the navigation back stack rather than finishing the activity.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        return binding.root.detached()
    }

    /**
     * Each link method fires an ACTION_VIEW intent. With no app able to handle the URI,
     * startActivity throws ActivityNotFoundException.
     */
    fun clickBrowser() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example")))
    }

    fun openComponents() {
        // Opens the help screen on the "software_legal" page with a fixed title.
        val action = ProfileDirections.openHelpFragment(
            "software_legal",
            "Используемые компоненты")
        findNavController().navigate(action)
    }

    fun openFacebook() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleapp")))
    }

    fun openFAQ() {
        // Same help destination, on the "guide" page, with its title from resources.
        val action = ProfileDirections.openHelpFragment(
            "guide",
            getString(R.string.help_faq_fragment))
        findNavController().navigate(action)
    }

    fun openInstagram() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleapp")))
    }

    fun openJoin() {
        // A mailto URI opens an email app addressed to that mailbox.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:hello@app.example")))
    }

    fun openSupport() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@app.example")))
    }

    fun openTelegram() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/exampleapp")))
    }

    fun openVK() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/exampleapp")))
    }
}
