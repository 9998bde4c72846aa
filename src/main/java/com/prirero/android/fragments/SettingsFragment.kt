/*
 * Shows the preference screen from an XML resource and sets the action bar title from a
 * translation. The lock-code preference gets a translated title and summary only when the active
 * event's manifest has an "event-lock" entry. That preference's key is stored as an encoded int
 * array and turned into a string by a companion routine. This routine runs a 16-round block
 * transform over 32-bit halves with an 18-entry key array, holding Cipher.lock because its working
 * state lives in shared fields on Cipher. The lock-code dialog is shown by this fragment's own
 * handler instead of the default preference dialog.
 */
package com.prirero.android.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.prirero.android.R
import com.prirero.android.PrireRoActivity
import com.prirero.android.lock.event.edit.EditLockCodePreference
import o.Cipher
import o.JsonToken
import o.TranslationResolver

open class SettingsFragment : PreferenceFragmentCompat() {
	private var editLockCodePreference: EditLockCodePreference? = null
	/**
	 * Read once when the fragment is constructed, so an active event must exist by then.
	 */
	private val eventManifest = JsonToken.RatingCompat().activeEvent.manifest
	val trHelper = JsonToken.MediaDescriptionCompat()

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		addPreferencesFromResource(R.xml.preferences)
		// Preferences must be added first, or the lookup inside finds nothing.
		loadEditLockCodePreferenceIfNecessary()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setHasOptionsMenu(true)
		setActionBarTitle(trHelper)
	}

	override fun onDisplayPreferenceDialog(preference: Preference) {
		when (preference) {
			is EditLockCodePreference -> preference.dialog.let { dialog ->
				if (!dialog.isAdded) {
					// Request code 0 marks the dialog's result for this fragment; the isAdded
					// check prevents showing the same dialog twice.
					dialog.setTargetFragment(this, 0)
					dialog.show(parentFragmentManager, "event_lock_settings")
				}
			}
			else -> super.onDisplayPreferenceDialog(preference)
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		// The title is set again when the menu is created, so it is reapplied after the menu is
		// rebuilt.
		setActionBarTitle(trHelper)
	}

	/**
	 * The cast throws ClassCastException under any other activity type; a null action bar leaves
	 * the title unchanged.
	 */
	private fun setActionBarTitle(trHelper: TranslationResolver) {
		(activity as PrireRoActivity).supportActionBar?.title = trHelper.translate("section_title.app_settings")
	}

	private fun loadEditLockCodePreferenceIfNecessary() {
		// When the entry is absent, the field stays null and the preference keeps its XML title
		// and summary.
		if (eventManifest["event-lock"] != null) {
			// The key comes from decode and is interned; the two lines below assume the preference
			// is found.
			editLockCodePreference = findPreference(decode(intArrayOf(-1394181847, -589432373,
					-1888462935, -889019107, 421903595, -419894883, 1678620229, 139016652),
					13 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
			editLockCodePreference!!.title = trHelper.translate("event_lock.settings.title")
			editLockCodePreference!!.summary = trHelper.translate("event_lock.settings.subtitle")
		}
	}

	override fun onActivityCreated(icicle: Bundle?) {
		super.onActivityCreated(icicle)
		// Relies on the view already existing when the activity is created.
		view!!.setBackgroundColor(Color.WHITE)
	}

	companion object {
		const val TAG = "SettingsFragment"

		/**
		 * Eighteen keys: one for each of the 16 rounds, then two for the final xor steps.
		 */
		private val decodeKey = intArrayOf(-384384259, 1477381105, -409793888, -1204232374, -1423155470,
				-1715924592, 650773693, -2029684883, -966096095, 1987375935, -303584237, -817168463, -1158321297,
				-1236582608, 1306285415, 71723737, -1423792558, -530181876)

		// Decodes an encoded string constant, block by block, into a string of the given length
		private fun decode(encoded: IntArray, length: Int): String {
			// The lock serializes callers, because index, left and right are shared static fields
			// on Cipher.
			synchronized(Cipher.lock) {
				val block = CharArray(4)
				// Each pair of ints yields four chars. For example, 8 ints give 16 chars, which
				// are then trimmed to length; an odd size would read past the array.
				val decoded = CharArray(encoded.size shl 1)
				// Cloned so that rotateKeys never touches decodeKey itself.
				val roundKeys = decodeKey.clone()
				Cipher.index = 0
				while (Cipher.index < encoded.size) {
					// Each int is split into high and low 16-bit chars, and left and right are
					// rebuilt from those halves.
					block[0] = (encoded[Cipher.index] shr 16).toChar()
					block[1] = encoded[Cipher.index].toChar()
					block[2] = (encoded[Cipher.index + 1] shr 16).toChar()
					block[3] = encoded[Cipher.index + 1].toChar()
					Cipher.left = (block[0].code shl 16) + block[1].code
					Cipher.right = (block[2].code shl 16) + block[3].code
					Cipher.rotateKeys(roundKeys)
					// Each round xors left with its key, mixes it into right through Cipher.round,
					// then swaps the halves.
					for (round in 0 until 16) {
						Cipher.left = Cipher.left xor roundKeys[round]
						Cipher.right = Cipher.round(Cipher.left) xor Cipher.right
						val swap = Cipher.left
						Cipher.left = Cipher.right
						Cipher.right = swap
					}
					// The last swap is undone, then right is xored with key 16 and left with key
					// 17.
					val swap = Cipher.left
					Cipher.left = Cipher.right
					Cipher.right = swap xor roundKeys[16]
					Cipher.left = Cipher.left xor roundKeys[17]
					block[0] = (Cipher.left ushr 16).toChar()
					block[1] = Cipher.left.toChar()
					block[2] = (Cipher.right ushr 16).toChar()
					block[3] = Cipher.right.toChar()
					Cipher.rotateKeys(roundKeys)
					decoded[Cipher.index shl 1] = block[0]
					decoded[(Cipher.index shl 1) + 1] = block[1]
					decoded[(Cipher.index shl 1) + 2] = block[2]
					decoded[(Cipher.index shl 1) + 3] = block[3]
					Cipher.index += 2
				}
				// Only the first length chars are kept, so length must not exceed twice the
				// encoded size.
				return String(decoded, 0, length)
			}
		}
	}
}
