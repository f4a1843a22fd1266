/*
 * OkHttp request body that streams a file in 2048-byte chunks and reports the upload speed as it
 * goes. writeTo counts bytes as they are written, and a Timer thread started there samples that
 * count once a second. The listener gets speed updates during the upload and a final 100 percent
 * update after it.
 */
package com.lornenex.recorder.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody
{
    private File mFile;
    private UploadCallbacks mListener;
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    // Written by the upload thread, read by the timer's thread.
    private volatile long byteCount;
    /**
     * Byte count at the previous timer tick, used to get the bytes sent per second.
     */
    private long byteCountLastTime = 0;
    private Timer myTimer;
    private int percent = 0;  //percent complete

    public interface UploadCallbacks
    {
        void onProgressUpdate(int percentage, float speed);
        void onError();
        void onFinish();
    }

    public ProgressRequestBody(final File file, final UploadCallbacks listener)
    {
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType()
    {
        // Sent as multipart/form-data, with the file's length as the content length.
        return MultipartBody.FORM;
    }

    @Override
    public long contentLength() throws IOException
    {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException
    {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        // Counters are reset at the start of each write so that an earlier pass does not skew the
        // speed.
        byteCount = 0;
        byteCountLastTime = 0;

        setupTimerCountKb();

        try
        {
            int read;
            while ( (read = in.read(buffer)) != -1 )
            {
                byteCount += read;
                sink.write(buffer, 0, read);
            }
        } finally
        {
            // The stream is closed and the timer stopped even if writing to the sink throws.
            in.close();
            cancelTimerCountKb();
        }

        // Reached only when the whole file was written; an exception from read or from the sink
        // skips this update.
        mListener.onProgressUpdate(100, 1100);
    }

    private void setupTimerCountKb()
    {
        myTimer = new Timer();
        myTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                // Ticks before the first chunk is written report nothing.
                if(byteCount == 0)
                {
                    return;
                }
                float countSendBytes = byteCount - byteCountLastTime;
                if(byteCount >= mFile.length())
                {
                    // The timer stops itself once the count reaches the file length.
                    cancelTimerCountKb();
                }
                // Reported only when more than 200,000 bytes went out since the last tick, always
                // with percent 0; e.g. 700,000 now and 400,000 before give a speed of 300.
                if(countSendBytes > 200000)
                    mListener.onProgressUpdate(0, countSendBytes / 1000f);
                byteCountLastTime = byteCount;
            }
        }, 0L, 1000);
    }

    /**
     * Safe to call more than once, and from the upload and the timer's threads at once, because the
     * timer is nulled after cancelling under the lock.
     */
    public synchronized void cancelTimerCountKb()
    {
        if(myTimer != null)
        {
            myTimer.cancel();
            myTimer.purge();
            myTimer = null;
        }
    }

    private class ProgressUpdater implements Runnable
    {
        private long mUploaded;
        private long mTotal;
        public ProgressUpdater(long uploaded, long total)
        {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run()
        {
            // Integer percent in long arithmetic, e.g. 512 of 2048 gives 25; a total of 0 throws
            // ArithmeticException.
            percent = (int)(100 * mUploaded / mTotal);
        }
    }
}
