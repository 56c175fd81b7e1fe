/*
 * Runs the onboarding screen: a bundled guide video plays behind the controls, and an FAQ button
 * and a terms link each open HelpActivity. The video view is resized in a pre-draw callback so
 * that it covers the whole root. Playback is set up in onResume and stopped in onPause. The
 * composite disposable is cleared in onStop.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.CompositeDisposable
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentOnboardingBinding
import ru.renviria.moshelper.ui.HelpActivity
import android.net.Uri

class OnboardingFragment : BaseFragment() {

    lateinit var binding: FragmentOnboardingBinding

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)
        // The measured sizes are only known after layout, so the sizing waits for the first
        // pre-draw.
        binding.root.doOnPreDraw {
            with(binding.root) {
                val videoRatio = 0.5555555555555556
                val rootRatio = measuredWidth.toDouble() / measuredHeight.toDouble()
                // Scales the video to cover the root and overflow on one axis. For a 1000x2000
                // root, rootRatio is 0.5, which is below videoRatio, so the width becomes
                // 2000*videoRatio, truncated to 1111, and the height becomes 2000.
                val resultSize = if (rootRatio > videoRatio) Pair<Double, Double>(measuredWidth.toDouble(), measuredWidth / videoRatio) else Pair<Double, Double>(measuredHeight * videoRatio, measuredHeight.toDouble())
                binding.videoView.layoutParams.apply {
                    // Adding 2 pixels makes up for toInt truncating, so no gap shows at the edges.
                    width = resultSize.first.toInt() + 2
                    height = resultSize.second.toInt() + 2
                }
            }
        }
        binding.faqButton.setOnClickListener {
            HelpActivity.show(requireContext(), "guide", R.string.help_faq_fragment)
        }
        binding.termsOfUseTextView.text = termsOfUseText()
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        binding.termsOfUseTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.controlsView.setLifecycleOwner(this)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // The URI is rebuilt and set on every resume, because stopPlayback in onPause ends
        // playback and start alone would not replay it.
        val uri = Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.guide_video)
        binding.videoView.setVideoURI(uri)
        binding.videoView.start()
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    /**
     * Joins both strings into one and makes the end part clickable to open the rules help page.
     * The span skips the first and last characters of that part.
     */
    private fun termsOfUseText(): SpannableStringBuilder {
        val termsOfUse: String = getString(R.string.onboarding_fragment_terms_and_conditions_begin)
        val termsAndConditions: String = getString(R.string.onboarding_fragment_terms_and_conditions_end)
        val spannable = SpannableStringBuilder(termsOfUse + termsAndConditions)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                HelpActivity.show(requireContext(), "rules", R.string.onboarding_fragment_terms_and_conditions)
            }
        }, termsOfUse.length + 1, termsOfUse.length + termsAndConditions.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
