/*
 * Wraps a response byte source so that every read reports cumulative progress to the owning body's
 * listener, including a final report flagged done once the source is exhausted.
 */
package alrodor.api.progress;

import com.example.netframe.net.ProgressResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class ProgressSource extends ForwardingSource {

    private final ProgressResponseBody body;
    private long totalBytesRead = 0;

    public ProgressSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }


    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // -1 means the source is exhausted
        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
        // Reports after each read, including the last one; for example, reads of 8192, 4000 then
        // -1 report totals of 8192, 12192 and 12192, with done true only on the last.
        body.progressListener.onProgress(totalBytesRead, body.responseBody.contentLength(), bytesRead == -1);
        return bytesRead;
    }
}
