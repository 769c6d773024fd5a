package com.example.netframe.net;

public interface ProgressListener {
    /**
     * Reports bytes handled so far against the total length; done marks the final report.
     */
    void onProgress(long currentBytes, long contentLength, boolean done);
}
