package com.prirero.android.models.ds

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import o.ApiClient as RemoteDataSource

class PostRequestCatching(private val sequence: RemoteDataSource,
								  private val endpoint: String,
								  private val bodyWithRequiredParams: Map<String, Any?>,
								  private val additionalHeaders: Map<String, Any?>,
								  private val cache: Boolean) {

	suspend fun run() {
			//We don't know what the content of this response will be - don't try to parse it.
			try {
				sequence.request(method = "POST",
					endpoint = endpoint,
					params = bodyWithRequiredParams,
					additionalHeaders = additionalHeaders,
					cache = cache)
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				// Any other Exception is reported and swallowed, so
				// callers never see a failed POST.
				FirebaseCrashlytics.getInstance().recordException(e)
			}
		}
}
