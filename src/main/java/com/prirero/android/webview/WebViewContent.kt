package com.prirero.android.webview

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import o.pathAsPointer

/** The screen's web view: the page model's pooled web view ([pathAsPointer]) in this composition. */
@Composable
fun WebViewContent(viewModel: WebViewNavViewModel, onRedirect: (Uri) -> Unit, onPrireRoUrl: (String) -> Unit) =
    pathAsPointer.AudioAttributesCompatParcelizer(viewModel, onRedirect, onPrireRoUrl, currentComposer, 0)
