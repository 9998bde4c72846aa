package com.prirero.android.push

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zzp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.JsonToken
import o.StepManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepsTest {
    private fun read(periods: List<Pair<Long, Long>>): List<Result<Map<String, Any?>>> {
        val results = ArrayList<Result<Map<String, Any?>>>()
        JsonToken.write.launch(Dispatchers.IO) {
            for ((from, to) in periods) results.add(runCatching { StepManager.readSteps(from, to) })
        }
        awaitMain { results.size == periods.size }
        return results
    }

    /**
     * Step counts are read per period once the user has signed in to the fitness service (whose
     * stand-in holds no steps); before that the read fails with the sign-in hint.
     */
    @Test
    fun stepCountsAreReadPerPeriodOnceSignedIn() {
        val before = read(listOf(0L to 60L)).single()
        assertTrue(before.exceptionOrNull()!!.message!!.contains("GoogleSignInAccount is Null"))

        // The user signs in: the sign-in library's store, as its sign-in screen leaves it.
        zzp.zzd(RuntimeEnvironment.getApplication()).zzc(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.createDefault())
        val counts = read(listOf(0L to 60L, 60L to 120L)).map { it.getOrThrow() }

        assertEquals("[{from=0, to=60, steps=0}, {from=60, to=120, steps=0}]", counts.toString())
    }
}
