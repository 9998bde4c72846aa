package com.prirero.android.pdf.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.models.navdoc.DocumentNavDoc
import com.prirero.android.pdf.showpdf.ShowPdfFragment
import java.io.File
import o.NavDocState
import o._initialCharBufSize

/**
 * Simple Dialog Fragment that is responsible for loading the given [DocumentNavDoc]
 * while showing a little loading message to the user.
 * After success the fragment navigates to Show Pdf Fragment where the user can actually see the document.
 */
class LoadPdfFragment : DialogFragment() {

    /**
     * The argument is only present when the fragment was built with createBundle. Without it, the
     * cast fails as soon as the view model is first used.
     */
    private val viewModel: _initialCharBufSize by viewModels {
        val navDoc = requireArguments().getSerializable(NAV_DOG_ARG) as DocumentNavDoc
        _initialCharBufSize.Factory(navDoc)
    }

    /**
     * The loading state and navDoc are read from this shared handler, not from this fragment's
     * arguments.
     */
    private val pdfHandler: NavDocState = NavDocState.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //makes the dialog non cancelable
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.show_pdf_loading_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismiss() runs on every emission, including null. A null file closes the dialog without
        // navigating to the document.
        viewModel.fileData.observe(
            viewLifecycleOwner
        ) { pdfFile: File? ->
            // Loading is marked finished on the shared handler, also when it failed, so the next
            // document can be opened.
            pdfHandler.flag = false
            pdfFile?.let {
                val fileUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.bosch.boschevent.fileprovider",
                    it
                )

                val bundle = ShowPdfFragment.newBundleWithPdfFileUriAndNavDoc(
                    fileUri,
                    pdfHandler.navDoc
                )
                NavHostFragment.findNavController(this)
                    .navigate(R.id.to_fragment_pdf, bundle)
            }
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun createBundle(navDoc: DocumentNavDoc?): Bundle {
            val bundle = Bundle()
            // A null navDoc throws right away, so a fragment is never created with its argument
            // missing.
            if (navDoc != null) {
                bundle.putSerializable(NAV_DOG_ARG, navDoc)
            } else {
                throw RuntimeException("NavDocument is NULL!")
            }
            return bundle
        }

        @JvmStatic
        fun newBundleWithNavDoc(navDoc: DocumentNavDoc?): Bundle {
            // Same as createBundle. Both entry points share the null check.
            return createBundle(navDoc)
        }

        private const val NAV_DOG_ARG = "nav_doc_arg"
    }

}
