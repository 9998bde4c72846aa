/*
 * Persists cached legal data in one SharedPreferences store: HTML document links keyed by URL,
 * arrays of PDF links keyed by branding name, and ETags keyed by file name, with objects written
 * as JSON through a shared Jackson mapper. All three kinds share one key space, so equal keys of
 * different kinds overwrite each other. Missing or unparsable entries come back as an empty link,
 * an empty array or an empty string, and writes use apply, so they reach disk asynchronously.
 */
package com.prirero.android.legalrequirements

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.legalrequirements.data.CachedLegalDocumentLink
import com.prirero.android.legalrequirements.data.CachedLegalPdfLink
import com.prirero.android.utils.ObjectMapperFactory
import o.JsonToken
import timber.log.Timber

class CachedLegalDocumentsStoreManager(private val sharedPreferences : SharedPreferences = JsonToken.write(CACHED_LEGAL_DOCUMENT_NAME)) {
  companion object {
    private const val CACHED_LEGAL_DOCUMENT_NAME = "CachedLegalDocuments"
  }

  /*** Cached legal document links ***/
  fun storeHtmlDocument(cachedLegalDocumentLink: CachedLegalDocumentLink) {
    with (sharedPreferences.edit()) {
      // Keying by URL means storing a second link for the same URL replaces the first.
      putString(cachedLegalDocumentLink.url, ObjectMapperFactory.getObjectMapper().writeValueAsString(cachedLegalDocumentLink))
      apply()
    }
  }

  fun getHtmlDocument(url: String): CachedLegalDocumentLink {
    val cachedLegalDocumentLink: CachedLegalDocumentLink = try {
      sharedPreferences.getString(url, null)
          ?.let { ObjectMapperFactory.getObjectMapper().readValue<CachedLegalDocumentLink>(it, object : TypeReference<CachedLegalDocumentLink>() {}) }
          ?: CachedLegalDocumentLink()
    } catch (e: Exception) {
      Timber.e(e)
      // Parse errors are logged and yield the same default object as a missing entry, so callers
      // cannot tell the two apart.
      CachedLegalDocumentLink()
    }

    return  cachedLegalDocumentLink
  }

  /*** Cached pdf links ***/

  fun storePdfLinks(brandingName: String, cachedLegalPdfLinks: Array<CachedLegalPdfLink>) {
    with (sharedPreferences.edit()) {
      putString(brandingName, ObjectMapperFactory.getObjectMapper().writeValueAsString(cachedLegalPdfLinks))
      apply()
    }
  }

  fun getPdfLinks(brandingName: String): Array<CachedLegalPdfLink> {
    val cachedLegalDocuments = try { sharedPreferences.getString(brandingName, null)
        ?.let { ObjectMapperFactory.getObjectMapper().readValue<Array<CachedLegalPdfLink>>(it, object : TypeReference<Array<CachedLegalPdfLink>>() {}) }
    } catch (e: Exception) {
      Timber.e(e)
      null
    }
        ?: arrayOf()
    // A missing key and a failed parse both end in the elvis above, giving an empty array.
    return cachedLegalDocuments
  }

  /*** Cached eTag ***/

  fun storeETag(fileName: String, eTag: String) {
    with (sharedPreferences.edit()) {
      putString(fileName, eTag)
      apply()
    }
  }

  /**
   * Returns an empty string when no ETag was stored; the !! relies on that non-null default.
   */
  fun getETag(fileName: String) : String =
      sharedPreferences.getString(fileName, "")!!

  /*** Clean store ***/
  fun clear() {
    with (sharedPreferences.edit()) {
      // Removes every key in the store, including ETags and PDF links, not only HTML documents.
      clear()
      apply()
    }
  }

}
