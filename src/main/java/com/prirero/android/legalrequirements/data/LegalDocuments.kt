package com.prirero.android.legalrequirements.data

import com.fasterxml.jackson.databind.JsonNode

/** The requirements answer: {legal_requirements:[...]}. */
class LegalRequirements {
    var legalRequirements: List<LegalRequirement> = ArrayList()
}

/** The cache-all answer: {list_of_links:{id:{lang:html}}, list_of_pdf:{lang:url}}. */
class CachedLegalDocumentsContainer {
    lateinit var listOfLinks: JsonNode
    var listOfPdf: JsonNode? = null
}

/** One cached document: its id (the store's key) and its text per language. */
class CachedLegalDocumentLink(var url: String = "", var translations: List<CachedLegalDocumentData> = ArrayList())

class CachedLegalDocumentData(var code: String = "", var html: String = "")

class CachedLegalPdfLink(var language: String = "", var pdfUrl: String = "")
