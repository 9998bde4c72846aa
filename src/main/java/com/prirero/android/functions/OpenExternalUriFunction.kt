package com.prirero.android.functions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.bosch.boschevent.R

import o.CustomTabArgs

class OpenExternalUriFunction() : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        parameters[uriParameter]?.also {
            val navController = NavHostFragment.findNavController(fragment)
            navController.navigate(R.id.to_custom_tab, CustomTabArgs.of(it as String))
        }
    }

    companion object {
        const val uriParameter = "uri"
    }
}
