/*
 * Hosts a web page whose URL and toolbar title arrive as arguments through newInstance, and shows
 * a spinner, the page or a retry panel to match the view model's page status. WebViewClient
 * callbacks report finished loads and main-frame errors to the view model, which decides the
 * status. The fragment subscribes to the view model's URL and status streams only between onResume
 * and onPause, and renders them on the main thread. Toolbar navigation and the try-again button
 * are routed back to the view model, and callers observe onClose to dismiss the fragment.
 */
package com.oblatro.drumpadapps.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.databinding.FragmentWebViewBinding
import com.oblatro.drumpadapps.di.WebViewFragmentViewModelFactory
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WebViewFragment : DaggerFragment() {

    private lateinit var viewModel: WebViewFragmentViewModel

    /**
     * Dagger member injection sets this before onCreate runs, and onCreate uses it to obtain the
     * view model.
     */
    @set:Inject
    lateinit var viewModelFactory: WebViewFragmentViewModelFactory

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the !!.
     */
    private val binding: FragmentWebViewBinding
        get() = _binding!!

    private val resumedCompositeDisposable = CompositeDisposable()

    /**
     * This reads the lateinit view model, so it may be accessed only after onCreate has run.
     */
    val onClose: Observable<Unit>
        get() = viewModel.onClose

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(WebViewFragmentViewModel::class.java)

        // The url argument must be present, as newInstance puts it; otherwise the !! throws.
        val url = requireArguments().getString(TAG_URL)
        viewModel.setPage(url!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)

        val titleResId: Int = requireArguments().getInt(TAG_TITLE_RES_ID)
        binding.toolbar.setTitle(titleResId)

        binding.contentWebView.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onPageLoaded()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Errors on images, scripts or other sub-resources are ignored; only a failure of
                // the page itself switches to the retry panel.
                if (request.isForMainFrame) {
                    viewModel.onPageFailed()
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // pageStatus is backed by a BehaviorSubject, so each resume immediately re-renders the
        // latest status.
        resumedCompositeDisposable.addAll(
            viewModel.onLoadUrl
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { url ->
                    binding.contentWebView.loadUrl(url)
                },

            viewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pageStatus ->
                    showPageStatus(pageStatus)
                },

            binding.toolbar.navigationClicks().subscribe {
                viewModel.close()
            },

            binding.tryAgainButton.clicks().subscribe {
                viewModel.refresh()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the subscriptions but leaves the container usable, so the next onResume
        // can add fresh ones.
        resumedCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showPageStatus(pageStatus: PageStatus) {
        // Exactly one of the three views is visible at a time. INVISIBLE rather than GONE keeps
        // each view's layout space.
        when(pageStatus) {
            PageStatus.IN_PROGRESS -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.contentWebView.visibility = View.INVISIBLE
                binding.noInternetConstraintLayout.visibility = View.INVISIBLE
            }
            PageStatus.SUCCESS -> {
                binding.progressBar.visibility = View.INVISIBLE
                binding.contentWebView.visibility = View.VISIBLE
                binding.noInternetConstraintLayout.visibility = View.INVISIBLE
            }
            PageStatus.FAILURE -> {
                binding.progressBar.visibility = View.INVISIBLE
                binding.contentWebView.visibility = View.INVISIBLE
                binding.noInternetConstraintLayout.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val TAG_URL = "url"
        private const val TAG_TITLE_RES_ID = "title_res_id"

        fun newInstance(url: String, titleResId: Int): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString(TAG_URL, url)
            bundle.putInt(TAG_TITLE_RES_ID, titleResId)
            fragment.arguments = bundle

            return fragment
        }
    }
}
