/*
 * Callbacks through which a download reports progress, its finished file, or failure.
 */
package com.ixlenor.downloader;

import java.io.File;

public interface DownloadListener {
    void onFinish(File file);

    void onProgress(int percent, long downloadedBytes, long totalBytes);

    void onFailed(String errorInfo);
}
