/*
 * Plain data for a loan template row: title, count and update time.
 */
package com.template.common.data.json

data class LoanTemplate(var title: String, var count: Int, var updateTime: String)
