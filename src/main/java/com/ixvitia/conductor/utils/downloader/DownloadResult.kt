/*
 * Pairs a download URL with a nullable local file path.
 */
package com.ixvitia.conductor.utils.downloader

class DownloadResult(
    var url: String,
    var path: String?
)
