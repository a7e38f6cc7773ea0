/*
 * Shows one slide's image and title, taking both resource ids from the fragment's arguments.
 * newInstance stores the ids in a Bundle so they survive the system recreating the fragment.
 * onCreateView inflates the binding and applies them.
 */
package com.oblatro.drumpadapps.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.oblatro.drumpadapps.databinding.FragmentSubscriptionSlideBinding

class SubscriptionSlideFragment : Fragment() {
    private var _binding: FragmentSubscriptionSlideBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and any access outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubscriptionSlideBinding.inflate(inflater, container, false)

        val bundle = arguments

        // Without arguments, the views keep whatever the layout defines.
        bundle?.let {
            val slideImageResId = bundle.getInt(TAG_SLIDE_IMAGE_RES_ID)
            binding.slideImageView.setImageResource(slideImageResId)

            val titleResId = bundle.getInt(TAG_TITLE_RES_ID)
            binding.titleTextView.setText(titleResId)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy while the fragment instance itself
        // may live on.
        _binding = null
    }

    companion object {
        private const val TAG_SLIDE_IMAGE_RES_ID = "slide_image_res_id"
        private const val TAG_TITLE_RES_ID = "title_res_id"

        fun newInstance(slideImageResId: Int, titleResId: Int): SubscriptionSlideFragment {
            return SubscriptionSlideFragment().apply {
                arguments = Bundle().apply {
                    putInt(TAG_SLIDE_IMAGE_RES_ID, slideImageResId)
                    putInt(TAG_TITLE_RES_ID, titleResId)
                }
            }
        }
    }
}
