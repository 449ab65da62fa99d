/*
 * Wraps an OkHttp ResponseBody so that reading its bytes reports download progress to an
 * OnDownloadListener. Content type and content length pass straight through to the wrapped body.
 * source() lazily builds a buffered source over a forwarding source. That source's read() keeps a
 * running total of bytes, reports the fraction of contentLength consumed, and reports 1 when the
 * stream ends.
 */
package and.audm.global.network.model;

import app.core.network.download.OnDownloadListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

import javax.net.ssl.SSLException;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody mResponseBody;
    private final OnDownloadListener mDownloadListener;
    /**
     * Created on the first source() call and reused after that, so the wrapped source is wrapped
     * only once and the byte count is never reset.
     */
    private BufferedSource mBufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, OnDownloadListener downloadListener) {
        this.mResponseBody = responseBody;
        this.mDownloadListener = downloadListener;
    }

    public MediaType contentType() {
        return mResponseBody.contentType();
    }

    public long contentLength() {
        return mResponseBody.contentLength();
    }

    public BufferedSource source() {
        if (mBufferedSource == null) {
            mBufferedSource = Okio.buffer(source(mResponseBody.source()));
        }
        return mBufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Running total kept across read calls, so each reported fraction counts all bytes
            // read so far, not just the latest chunk.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = 0;
                // An SSLException is logged and then rethrown to the caller.
                try {
                    bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // Example: 250 bytes read of a 1000-byte body gives 0.25; end of stream gives
                    // 1 whatever the count.
                    float downloadProgress = bytesRead == -1 ?
                            1 : (float) totalBytesRead / (float) mResponseBody.contentLength();
                    // Progress is skipped when contentLength is not positive (OkHttp uses -1 for
                    // an unknown length), which avoids an infinite or negative fraction; end of
                    // stream is still reported.
                    if (bytesRead == -1 || mResponseBody.contentLength() > 0) {
                        mDownloadListener.onProgress(downloadProgress);
                    }
                } catch (SSLException sslException) {
                    //sslException, probably an IO error because of bad network
                    timber.log.Timber.e(sslException, "sslException, probably an IO error because of bad network");
                    throw sslException;
                }
                return bytesRead;
            }
        };
    }
}
