/*
 * Reply shapes with an optional code and message; fields missing from the JSON stay null.
 */
package com.domaininstance.data.model

data class CommonParser(val code: String? = null, val message: String? = null)

data class ReportAbuseModel(val code: String? = null, val message: String? = null)
