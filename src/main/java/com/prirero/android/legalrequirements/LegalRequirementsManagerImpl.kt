/*
 * Fetches legal requirement lists and cached legal documents over HTTP and keeps the related state
 * in SharedPreferences and in a CachedLegalDocumentsStoreManager. Requirement lookups log an
 * analytics event, build a URL and enqueue a GET. They then hand the parsed list, a missing signal
 * or an error to the LoadLegalRequirementsCallback on the main looper. The cache flow sends the
 * stored ETag as If-None-Match; on a 200 it replaces the stored HTML and PDF links, saves the new
 * ETag, then downloads each PDF into the cache directory with its own per-file ETag. The
 * event-list flow stores one URL string, and accepted requirement ids for the app and event scopes
 * are kept as string sets in the same preferences.
 */
package com.prirero.android.legalrequirements

import android.content.SharedPreferences
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.legalrequirements.LegalRequirementsManager.LoadLegalRequirementsCallback
import com.prirero.android.legalrequirements.data.CachedLegalDocumentData
import com.prirero.android.legalrequirements.data.CachedLegalDocumentLink
import com.prirero.android.legalrequirements.data.CachedLegalDocumentsContainer
import com.prirero.android.legalrequirements.data.CachedLegalPdfLink
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.legalrequirements.data.LegalRequirements
import com.prirero.android.utils.ObjectMapperFactory
import o.AnalyticsTracker
import o.JsonToken
import o.LegalRequirementEvent
import o._startNullToken
import o.nextIntValue
import o.nextLongValue
import o.writeRaw
import timber.log.Timber
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_SERVER_ERROR
import java.net.MalformedURLException
import java.nio.charset.CharacterCodingException
import java.util.Locale

/**
 * The preferences default to JsonToken.write with the companion's preference name. The store
 * manager has no default, and the cache helpers below also take it as an explicit argument.
 */
class LegalRequirementsManagerImpl(
    private val sharedPreferences: SharedPreferences = JsonToken.write(ENCRYPTED_SHARED_PREFERENCES),
    private val cachedStoreManager: CachedLegalDocumentsStoreManager
) : LegalRequirementsManager {
    /**
     * Bound to the main looper so LoadLegalRequirementsCallback methods run on the main thread,
     * whatever thread the network Callback arrives on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())


    /**
     * The caller is logged only when the event is valid and do-not-track is off; the request runs
     * either way. The empty shortCode makes the URL end at the brand.
     */
    override fun getLegalRequirementsForBrand(brand: String, callback: LoadLegalRequirementsCallback, callerClassName: String) {
        val callerTracker = AnalyticsTracker.getInstance()
        val callerToken: _startNullToken = LegalRequirementEvent(callerClassName)
        if (AnalyticsTracker.isValid(callerToken) && !AnalyticsTracker.isDoNotTrack) {
            callerTracker.track(callerToken)
        }

        makeLegalRequirementsRequest(brand, "", callback)
    }

    /**
     * Same tracking as getLegalRequirementsForBrand; a non-empty shortCode adds one more path
     * segment to the URL.
     */
    override fun getLegalRequirementsForBrandAndShortCode(brand: String, shortCode: String, callback: LoadLegalRequirementsCallback, callerClassName: String) {
        val callerTracker = AnalyticsTracker.getInstance()
        val callerToken: _startNullToken = LegalRequirementEvent(callerClassName)
        if (AnalyticsTracker.isValid(callerToken) && !AnalyticsTracker.isDoNotTrack) {
            callerTracker.track(callerToken)
        }

        makeLegalRequirementsRequest(brand, shortCode, callback)
    }

    /**
     * Returns as soon as the GET is enqueued, and results reach callback later. A
     * MalformedURLException or CharacterCodingException thrown while enqueueing is only logged,
     * and in that case callback is never called.
     */
    fun makeLegalRequirementsRequest(brand: String, shortCode: String, callback: LoadLegalRequirementsCallback) {

        val url = getLegalRequirementsUrl(brand, shortCode)
        // Each read of headers builds a new map, so this holds the default locale as it is at this
        // moment.
        val headers = headers
        val legalHttpRequest = nextLongValue(url, headers)

        try {
            legalHttpRequest.enqueueGet(null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The IOException is passed through unchanged but delivered on the main
                    // thread.
                    mainHandler.post { callback.onDownloadFailed(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Runs on the network Callback's thread; only the calls to callback are moved
                    // to the main looper.
                    manageResponseErrorCode(response, callback)
                }
            })
        } catch (mue: MalformedURLException) {
            showErrorLog(mue)
        } catch (cce: CharacterCodingException) {
            showErrorLog(cce)
        }
    }

    /**
     * Brand "acme" with shortCode "x1" gives nextIntValue.write() + "legal/requirements/acme/x1". An
     * empty shortCode gives ".../legal/requirements/acme".
     */
    fun getLegalRequirementsUrl(brand: String, shortCode: String): String {
        val userData =
                if (shortCode.isEmpty()) "$LEGAL_REQUIREMENTS_SERVICES_URL$brand"
                else "$LEGAL_REQUIREMENTS_SERVICES_URL$brand/$shortCode"
        return nextIntValue.write() + userData
    }

    /**
     * Maps the status code to exactly one callback method, always posted to the main looper. A 200
     * whose body parses to an empty list, or fails to parse, is reported as missing, just like a
     * 404. A 500 and every other code are reported as failures.
     */
    private fun manageResponseErrorCode(response: Response, callback: LoadLegalRequirementsCallback) {
        when (response.code) {
            HTTP_OK -> {
                // The body is read fully here, before closeResponse at the end.
                val legalRequirementList = parseLegalRequirementsResponse(response)
                if(legalRequirementList.isEmpty()) {
                    mainHandler.post { callback.onDownloadMissing() }
                } else {
                    mainHandler.post { callback.onDownloadSuccess(legalRequirementList) }
                }
            }
            HTTP_NOT_FOUND -> mainHandler.post { callback.onDownloadMissing() }
            HTTP_SERVER_ERROR -> mainHandler.post { callback.onDownloadFailed(Throwable("500 - Internal Server error")) }
            else -> mainHandler.post { callback.onDownloadFailed(Throwable("Unknown fail reason. http code:" + response.code)) }
        }

        // Runs for every code, including those whose body was never read. The posts above are only
        // queued, so the body may close before callback has run.
        closeResponse(response)
    }

    /**
     * Unlike the requirement lookups, this has no caller callback: results go only into the store
     * and preferences, and every failure is just logged.
     */
    fun makeCachedLegalDocumentRequest(brand: String, callerClassName: String) {
        val callerTracker = AnalyticsTracker.getInstance()
        val callerToken: _startNullToken = LegalRequirementEvent(callerClassName)
        if (AnalyticsTracker.isValid(callerToken) && !AnalyticsTracker.isDoNotTrack) {
            callerTracker.track(callerToken)
        }

        val url = getCachedLegalDocumentsUrl(brand)
        // A fresh copy, so adding If-None-Match affects only this request. Before any ETag is
        // stored, the value sent is an empty string.
        val headers = HashMap(headers)
        headers["If-None-Match"] = getCachedDocumentLegalUrlETag()
        val legalHttpRequest = nextLongValue(url, headers)

        // Sent under ANDROID_VERSION_GET_PARAM with a fixed value.
        val queryParams = HashMap<String, String>()
        // manage android version code
        queryParams[ANDROID_VERSION_GET_PARAM] = "2.7.0+1"

        try {
            legalHttpRequest.enqueueGet(queryParams, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    showErrorLog(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The store and preferences are updated on the network Callback's thread, not
                    // the main thread.
                    manageCachedLegalDocumentResponse(response, cachedStoreManager)
                }
            })
        } catch (mue: MalformedURLException) {
            showErrorLog(mue)
        } catch (cce: CharacterCodingException) {
            showErrorLog(cce)
        }
    }

    /**
     * On 200 the store is cleared before the new links are written, so it ends up holding only
     * this response's data. When the body can't be read, the cache and the stored ETag are kept.
     * The ETag is saved after the links, and the PDF downloads start last, using the links just
     * parsed. A 304 leaves the existing cache and ETag untouched.
     */
    fun manageCachedLegalDocumentResponse(response: Response, cachedStoreManager: CachedLegalDocumentsStoreManager) {
        when (response.code) {
            HTTP_OK -> {
                val cacheDocumentsResponse = parseCachedLegalDocumentResponse(response)
                if (cacheDocumentsResponse != null) {
                    cachedStoreManager.clear()

                    storeCachedLegalDocumentLinks(cacheDocumentsResponse.first, cachedStoreManager)
                    storeCachedLegalPdfLinks(cacheDocumentsResponse.second, cachedStoreManager)
                    // A 200 without an etag header stores an empty string, so the next request
                    // sends an empty If-None-Match.
                    storeCachedDocumentLegalUrlETag(response.header("etag") ?: "")

                    makePdfDocumentRequest(cacheDocumentsResponse.second, cachedStoreManager)
                }
            }
            // The 304 response is still closed below, like every other code.
            HTTP_NOT_MODIFIED -> Timber.i("No data changes on the server")
            HTTP_NOT_FOUND -> showErrorLog(Exception("404"))
            HTTP_SERVER_ERROR -> showErrorLog(Exception("500 - Internal Server error"))
            else -> showErrorLog(Exception("Unknown fail reason. http code: " + response.code))
        }

        closeResponse(response)
    }

    /**
     * Works like the cache request but sends no ETag and has no callback. The result only reaches
     * preferences through manageEventListLegalDocumentResponse.
     */
    fun makeEventListLegalDocumentRequest(brand: String) {
        val url = getEventListLegalDocumentsUrl(brand)
        val headers = headers
        val legalHttpRequest = nextLongValue(url, headers)

        val queryParams = HashMap<String, String>()
        // manage android version code
        queryParams[ANDROID_VERSION_GET_PARAM] = "2.7.0+1"

        try {
            legalHttpRequest.enqueueGet(queryParams, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    showErrorLog(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    manageEventListLegalDocumentResponse(response)
                }
            })
        } catch (mue: MalformedURLException) {
            showErrorLog(mue)
        } catch (cce: CharacterCodingException) {
            showErrorLog(cce)
        }
    }

    /**
     * Enqueues one GET per link in list order. Responses may finish in any order, and each is
     * handled on its own. An empty list sends nothing.
     */
    fun makePdfDocumentRequest(
            cachedLegalPdfLinks: ArrayList<CachedLegalPdfLink>,
            cachedStoreManager: CachedLegalDocumentsStoreManager
    ) {
        for (cachedLegalPdfLink in cachedLegalPdfLinks) {
            // The file name is also the key for that file's ETag in the store.
            val pdfName = generatePdfName(cachedLegalPdfLink)
            val headers = HashMap(headers)

            val eTag = getCachedPdfLegalUrlETag(cachedStoreManager, pdfName)

            // NO_ETAG marks a file saved from a response that had no etag header, so such a file
            // is fetched again without If-None-Match.
            if (NO_ETAG != eTag) { headers["If-None-Match"] = eTag }
            val legalHttpRequest = nextLongValue(cachedLegalPdfLink.pdfUrl, headers)

            try {
                legalHttpRequest.enqueueGet(null, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        showErrorLog(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        manageCachedPdfDocumentResponse(cachedLegalPdfLink, response, cachedStoreManager)
                    }
                })
            } catch (mue: MalformedURLException) {
                showErrorLog(mue)
            } catch (cce: CharacterCodingException) {
                showErrorLog(cce)
            }
        }
    }

    /**
     * Any non-200, including a 304 for an unchanged file, only closes the response, so the
     * existing file and its ETag stay. On a 200 the file is written before the ETag is stored.
     */
    fun manageCachedPdfDocumentResponse(
            cachedLegalPdfLink: CachedLegalPdfLink,
            response: Response,
            cachedStoreManager: CachedLegalDocumentsStoreManager
    ) {
        val pdfName = generatePdfName(cachedLegalPdfLink)

        if (response.code != HTTP_OK) { closeResponse(response); return }

        savePdfFileOnCacheDir(pdfName, response)

        // header() gives the last etag value, while headers()[0] takes the first; with one etag
        // header they are the same.
        if (response.header("etag") != null) {
            storeCachedPdfLegalUrlETag(
                    cachedStoreManager,
                    pdfName,
                    response.headers("etag")[0]
            )
        } else {
            storeCachedPdfLegalUrlETag(cachedStoreManager, pdfName, NO_ETAG)
        }
    }

    /**
     * Takes the text after the last slash of pdfUrl and prefixes the link's language with an
     * underscore. For example, language "de" with url "a/b/terms.pdf" gives "de_terms.pdf". A url
     * ending in a slash has an empty last piece, giving "de_". Two links with the same language
     * and last segment map to one name.
     */
    fun generatePdfName(cachedLegalPdfLink: CachedLegalPdfLink): String {
        val separatedPdfUrl = cachedLegalPdfLink.pdfUrl.split("/")
        val uniquePdfName = separatedPdfUrl[separatedPdfUrl.size - 1]
        return "${cachedLegalPdfLink.language}_$uniquePdfName"
    }

    /**
     * Overwrites any existing file with the same name. Both streams are closed by use. With a null
     * body nothing is written and any older file stays.
     */
    fun savePdfFileOnCacheDir(pdfName: String, response: Response) {
        val inputStream: InputStream? = response.body?.byteStream()
        val file = File(cacheDir, pdfName)

        if (inputStream != null) {
            inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }

    /**
     * Chosen again on each access: the external cache dir when external storage is mounted,
     * otherwise the internal cache dir. The !! throws if the chosen directory is null.
     */
    val cacheDir : File
            get() {
                val context = writeRaw.read.applicationContext
                val cacheDir: File? =
                        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                            context.externalCacheDir
                        } else {
                            context.cacheDir
                        }

                return cacheDir!!
            }

    fun storeCachedLegalPdfLinks(
            cachedLegalPdfLinks: ArrayList<CachedLegalPdfLink>,
            cachedStoreManager: CachedLegalDocumentsStoreManager
    ) {
        // The stored PDF links are keyed by the brand from writeRaw.read, not by the brand passed
        // to makeCachedLegalDocumentRequest.
        val brandingName = brandingName
        cachedStoreManager.storePdfLinks(brandingName, cachedLegalPdfLinks.toTypedArray())
    }

    val brandingName: String
        get() = writeRaw.read.brand()

    /**
     * On a 200, whatever parse returns replaces the stored URL. This includes an empty string when
     * there is no body or the url field is JSON null.
     */
    fun manageEventListLegalDocumentResponse(response: Response) {
        when (response.code) {
            HTTP_OK -> {
                val eventListDocumentUrl = parseEventListLegalDocumentResponse(response)
                storeEventListLegalDocumentLink(eventListDocumentUrl)
            }
            HTTP_NOT_FOUND -> showErrorLog(Exception("404"))
            HTTP_SERVER_ERROR -> showErrorLog(Exception("500 - Internal Server error"))
            else -> showErrorLog(Exception("Unknown fail reason. http code: " + response.code))
        }

        closeResponse(response)
    }

    fun parseEventListLegalDocumentResponse(response: Response): String {
        if (response.body != null) {
            val mapper = ObjectMapperFactory.getObjectMapper()

            val root = mapper.readValue(response.body!!.string(), JsonNode::class.java)
            if (!root.get("url").isNull) {
                return root.get("url").asText()
            }
        }
        return ""
    }

    /**
     * A null body or any parse exception is logged, not thrown, and null comes back.
     */
    fun parseCachedLegalDocumentResponse(response: Response): Pair<ArrayList<CachedLegalDocumentLink>, ArrayList<CachedLegalPdfLink>>? {
        var cachedLegalDocumentLinks = ArrayList<CachedLegalDocumentLink>()
        var cachedLegalPdfLinks = ArrayList<CachedLegalPdfLink>()

        if (response.body != null) {
            try {
                val mapper = ObjectMapperFactory.getObjectMapper()
                val cachedDocumentsContainer = mapper.readValue(response.body!!.bytes(), CachedLegalDocumentsContainer::class.java)
                cachedLegalDocumentLinks = parseCachedLegalDocumentLinks(cachedDocumentsContainer.listOfLinks)
                cachedLegalPdfLinks = parseCachedLegalPdfLinks(cachedDocumentsContainer.listOfPdf)
            } catch (ex: Exception) { showErrorLog(ex); return null }
        } else { showErrorLog(Exception("Legal Document response body is NULL!")); return null }

        return Pair(cachedLegalDocumentLinks, cachedLegalPdfLinks)
    }

    /**
     * Each field of the node becomes one link: the field name is the link id, and its value is an
     * object of translations. For example, {"terms":{"en":"<p>x</p>"}} gives one link "terms" with
     * one data entry "en". The node's field order is kept.
     */
    fun parseCachedLegalDocumentLinks(listOfLinksJsonNode: JsonNode): ArrayList<CachedLegalDocumentLink> {
        val cachedLegalDocumentLinkList = ArrayList<CachedLegalDocumentLink>()
        val linksIterator = listOfLinksJsonNode.fields()

        while (linksIterator.hasNext()) {
            val entry = linksIterator.next()
            val linkId = entry.key
            val dataTranslationsJsonNode = entry.value

            val cachedLegalDocumentDataList =
                    parseCachedLegalDocumentData(dataTranslationsJsonNode)
            val legalDocumentLink = CachedLegalDocumentLink(linkId, cachedLegalDocumentDataList)
            cachedLegalDocumentLinkList.add(legalDocumentLink)
        }
        return cachedLegalDocumentLinkList
    }

    /**
     * Each field maps a code to HTML text. asText gives a non-text value's text form, which is an
     * empty string for an object.
     */
    fun parseCachedLegalDocumentData(htmlDataTranslationsJsonNode: JsonNode): ArrayList<CachedLegalDocumentData> {
        val cachedLegalDocumentDataList = ArrayList<CachedLegalDocumentData>()
        val dataTranslationsIterator = htmlDataTranslationsJsonNode.fields()

        while (dataTranslationsIterator.hasNext()) {
            val entry = dataTranslationsIterator.next()
            val code = entry.key
            val htmlResult = entry.value.asText()

            val documentData = CachedLegalDocumentData(code, htmlResult)
            cachedLegalDocumentDataList.add(documentData)
        }
        return cachedLegalDocumentDataList
    }

    /**
     * Same shape as the translations: code to URL string. For example, {"en":"a/b/terms.pdf"}
     * gives one CachedLegalPdfLink with code "en".
     */
    fun parseCachedLegalPdfLinks(listOfPdfJsonNode: JsonNode?): ArrayList<CachedLegalPdfLink> {
        // The response may come without pdf links
        listOfPdfJsonNode ?: return ArrayList(0)

        val cachedLegalPdfLinkList = ArrayList<CachedLegalPdfLink>()
        val pdfLinksIterator = listOfPdfJsonNode.fields()

        while (pdfLinksIterator.hasNext()) {
            val entry = pdfLinksIterator.next()
            val code = entry.key
            val pdfUrl = entry.value.asText()

            val pdfLink = CachedLegalPdfLink(code, pdfUrl)
            cachedLegalPdfLinkList.add(pdfLink)
        }
        return cachedLegalPdfLinkList
    }

    /**
     * Calls storeHtmlDocument once per link, in list order.
     */
    fun storeCachedLegalDocumentLinks(
            cachedLegalDocumentLinks: ArrayList<CachedLegalDocumentLink>,
            cachedStoreManager: CachedLegalDocumentsStoreManager
    ) {
        for (cachedLegalDocumentLink in cachedLegalDocumentLinks) {
            cachedStoreManager.storeHtmlDocument(cachedLegalDocumentLink)
        }
    }

    /**
     * apply() writes to disk asynchronously; reads through the same preferences see the new value
     * at once.
     */
    fun storeEventListLegalDocumentLink(eventListDocumentUrl: String) {
        val editor = sharedPreferences.edit()
        editor.putString(LEGAL_EVENT_LIST_URL_PREF, eventListDocumentUrl)
        editor.apply()
    }

    /**
     * Returns "" when nothing is stored yet.
     */
    fun getStoredEventListLegalDocumentLink(): String? {
        return sharedPreferences.getString(LEGAL_EVENT_LIST_URL_PREF, "")
    }

    fun storeCachedDocumentLegalUrlETag(etag: String) {
        val editor = sharedPreferences.edit()
        editor.putString(CACHED_LEGAL_DOCUMENTS_ETAG_PREF, etag)
        editor.apply()
    }

    /**
     * With "" as the default, a missing key yields "". The elvis only turns the platform type into
     * a non-null String.
     */
    fun getCachedDocumentLegalUrlETag(): String {
        return sharedPreferences.getString(CACHED_LEGAL_DOCUMENTS_ETAG_PREF, "") ?: ""
    }

    /**
     * Replaces the whole stored set rather than merging with it.
     */
    override fun storeAppLegalRequirementsAcceptedIds(legalRequirementIds: Set<String>) {
        val editor = sharedPreferences.edit()

        editor.putStringSet(APP_LEGAL_DOCUMENTS_ACCEPTED_IDS_PREF, legalRequirementIds)
        editor.apply()
    }

    /**
     * Copied into a new HashSet because the set from getStringSet must not be modified. A missing
     * key gives an empty set.
     */
    override fun getAppLegalRequirementsAcceptedIds(): Set<String> {
        return HashSet(
                sharedPreferences.getStringSet(APP_LEGAL_DOCUMENTS_ACCEPTED_IDS_PREF, null)
                        ?: emptySet()
        )
    }

    override fun storeEventLegalRequirementsAcceptedIds(legalRequirementIds: Set<String>) {
        val editor = sharedPreferences.edit()

        editor.putStringSet(EVENT_LEGAL_DOCUMENTS_ACCEPTED_IDS_PREF, legalRequirementIds)
        editor.apply()
    }

    override fun getEventLegalRequirementsAcceptedIds(): Set<String> {
        return HashSet(
                sharedPreferences.getStringSet(EVENT_LEGAL_DOCUMENTS_ACCEPTED_IDS_PREF, null)
                        ?: emptySet()
        )
    }

    /**
     * Removes only the event set; app-accepted ids stay stored.
     */
    override fun clearEventLegalRequirementsAcceptedIds() {
        sharedPreferences.edit().apply {
            remove(EVENT_LEGAL_DOCUMENTS_ACCEPTED_IDS_PREF)
            apply()
        }
    }

    /**
     * PDF ETags live in the store manager, keyed by generated pdf file name, while the
     * document-list ETag lives in preferences.
     */
    fun storeCachedPdfLegalUrlETag(cachedStoreManager: CachedLegalDocumentsStoreManager, pdfName: String, eTag: String) {
        cachedStoreManager.storeETag(pdfName, eTag)
    }

    fun getCachedPdfLegalUrlETag(cachedStoreManager: CachedLegalDocumentsStoreManager, pdfName: String): String {
        return cachedStoreManager.getETag(pdfName)
    }

    /**
     * A null body (through !!) or bad JSON is logged and gives an empty list, which
     * manageResponseErrorCode reports as missing.
     */
    fun parseLegalRequirementsResponse(
            response: Response
    ): ArrayList<LegalRequirement> {
        return try {
            val mapper = ObjectMapperFactory.getObjectMapper()
            val legalRequirements = mapper.readValue(response.body!!.string(), LegalRequirements::class.java)

            ArrayList(legalRequirements.legalRequirements)
        } catch (ex: Exception) {
            showErrorLog(ex)
            ArrayList()
        }
    }

    /**
     * Built anew on each read, so callers that add headers work on their own map. The locale is
     * read at the time of each read.
     */
    val headers: HashMap<String, String>
        get() {

            // manage locale
            val locale = localeDefaultWithDashInsteadOfUnderscore

            val headers = HashMap<String, String>()
            headers["Accept-Language"] = locale
            headers["platform"] = PLATFORM_HEADER

            return headers
        }

    /**
     * Locale toString uses underscores, so en_US becomes en-US, while a language-only locale such
     * as "de" stays as it is.
     */
    val localeDefaultWithDashInsteadOfUnderscore: String
        get() = Locale.getDefault().toString().replace('_', '-')

    /**
     * Brand "acme" gives nextIntValue.write() + "legal/documents/acme/cache-all".
     */
    fun getCachedLegalDocumentsUrl(brand: String): String {
        return nextIntValue.write() + CACHED_LEGAL_DOCUMENTS_SERVICE_URL + brand + "/cache-all"
    }

    /**
     * Brand "acme" gives nextIntValue.write() + "legal/documents/acme/event-list".
     */
    fun getEventListLegalDocumentsUrl(brand: String): String {
        return nextIntValue.write() + CACHED_LEGAL_DOCUMENTS_SERVICE_URL + brand + "/event-list"
    }

    /**
     * Every error path in this class ends here at Timber's error level; nothing is rethrown.
     */
    fun showErrorLog(exception: Exception) {
        Timber.e(exception)
    }

    /**
     * Does nothing when the response has no body.
     */
    fun closeResponse(response: Response) {
        response.body?.close()
    }

    companion object {

        /**
         * Keys for values in sharedPreferences. Changing a key leaves values stored under the old
         * key unreachable.
         */
        const val CACHED_LEGAL_DOCUMENTS_ETAG_PREF = "bosch_cached_legal_documents_etag"
        const val LEGAL_EVENT_LIST_URL_PREF = "bosch_legal_event_list_url"
        const val APP_LEGAL_DOCUMENTS_ACCEPTED_IDS_PREF = "bosch_app_legal_requirements_accepted_ids"
        const val EVENT_LEGAL_DOCUMENTS_ACCEPTED_IDS_PREF = "bosch_event_legal_requirements_accepted_ids"
        const val ANDROID_VERSION_GET_PARAM = "android_version"
        /**
         * Stored as a PDF's ETag when its response had none, and checked in
         * makePdfDocumentRequest.
         */
        const val NO_ETAG = "no_etag"
        const val PLATFORM_HEADER = "android"
        private const val ENCRYPTED_SHARED_PREFERENCES = "legal_encrypted_shared_prefs"
        /**
         * Relative paths appended to nextIntValue.write(), so they have no leading slash but end
         * with one before the brand.
         */
        const val LEGAL_REQUIREMENTS_SERVICES_URL = "legal/requirements/"
        const val CACHED_LEGAL_DOCUMENTS_SERVICE_URL =  "legal/documents/"
    }
}
