/*
 * Captures microphone audio with Android's AudioRecord and passes each chunk it reads to a
 * delegate. init maps the configured channel count and sample format to AudioFormat constants and
 * builds the recorder. start launches a thread that waits for the recorder to initialize, reads in
 * a loop while isRecording holds, then stops and releases the recorder. stop only clears that
 * shared volatile flag. The thread sets audioRecord to null when it finishes, so init must run
 * again before each new start.
 */
package com.ixdavan.gnsdk.Android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.ixdavan.gnsdk.Acr.GnAcrAudioConfig;
import com.ixdavan.gnsdk.Manager.GnException;

public class GnAudioSourceMic {
    /**
     * Created by init and set to null by the recording thread once recording ends or fails.
     */
    private AudioRecord audioRecord;
    private IGnAudioSourceDelegate audioSourceDelegate;
    private Exception recordingException;
    /**
     * Size in bytes from getMinBufferSize. It is used as the chunk size for each read, and five
     * times it sizes the recorder's own buffer.
     */
    private int minBufferSize;
    /**
     * volatile because start and stop write it on the caller's thread while the recording thread
     * reads it on every loop pass.
     */
    private volatile boolean isRecording;

    /**
     * Initialize method to initialize and setup GnAudioSourceMic parameters.
     *
     * @param audioConfig         i.e. GnAcrAudioConfig object
     * @param audioSourceDelegate i.e. IGnAudioSourceDelegate object
     * @throws NullPointerException if audioConfig or audioSourceDelegate is null
     */
    public void init(final GnAcrAudioConfig audioConfig, final IGnAudioSourceDelegate audioSourceDelegate) throws GnException, NullPointerException, IllegalArgumentException {
        if (audioConfig == null) throw new NullPointerException("GnAcrAudioConfig not initialized.");
        if (audioSourceDelegate == null)
            throw new NullPointerException("IGnAudioSourceDelegate not initialized.");

        int channel;
        // A count of 1 maps to mono and 2 to stereo; any other value, for example 6, falls back to
        // CHANNEL_IN_DEFAULT.
        switch (audioConfig.getChannel()) {
            case 1:
                channel = AudioFormat.CHANNEL_IN_MONO;
                break;

            case 2:
                channel = AudioFormat.CHANNEL_IN_STEREO;
                break;

            default:
                channel = AudioFormat.CHANNEL_IN_DEFAULT;
                break;
        }

        int audioFormat;
        // Only PCM8 and PCM16 get an explicit encoding; any other format value uses
        // ENCODING_DEFAULT.
        switch (audioConfig.getAudioSampleFormat()) {
            case GnAcrAudioConfig.GnAudioSampleFormatPCM8:
                audioFormat = AudioFormat.ENCODING_PCM_8BIT;
                break;

            case GnAcrAudioConfig.GnAudioSampleFormatPCM16:
                audioFormat = AudioFormat.ENCODING_PCM_16BIT;
                break;

            default:
                audioFormat = AudioFormat.ENCODING_DEFAULT;
                break;
        }
        this.audioSourceDelegate = audioSourceDelegate;

        isRecording = false;
        // For a rate, channel and encoding the device does not support, getMinBufferSize returns a
        // negative error code, and the AudioRecord constructor then throws
        // IllegalArgumentException.
        minBufferSize = AudioRecord.getMinBufferSize(audioConfig.getSampleRate(), channel, audioFormat);
        // The recorder's internal buffer is five times the minimum, which leaves slack between
        // reads; for example, a minimum of 3584 bytes gives 17920.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, audioConfig.getSampleRate(), channel, audioFormat, minBufferSize * 5);

    }

    /**
     * Starts audio source and recording on a background thread.
     *
     * @throws NullPointerException if init has not been called
     * @throws Exception            a recording error already reported by the background thread
     */
    public void start() throws NullPointerException, Exception {
        if (audioRecord == null) throw new NullPointerException("AudioRecord is not initialized.");

        // A second start while a recording is running only logs, so no second reader thread is
        // created.
        if (isRecording) Log.i("GnAudioSourceAndroidMic", "Recording already started.");
        else {
            recordingException = null;
            // Set before the thread starts, so a stop() that comes first ends the recording
            isRecording = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Checks up to five times, 500 ms apart, for about 2.5 s in all. If the
                    // recorder never reaches STATE_INITIALIZED, the thread ends without storing
                    // any exception.
                    int attemptCount = 5;

                    boolean recordCompletedOrError = false;
                    try {
                        // Wait for the recorder to become initialized, up to five attempts
                        while (attemptCount > 0 && !recordCompletedOrError) {
                            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                                // Allocated once and reused for every read, so the delegate gets
                                // the same array each time and must copy any bytes it keeps after
                                // the call.
                                byte[] buffer = new byte[minBufferSize];

                                audioRecord.startRecording();
                                while (isRecording) {
                                    // Returns the number of bytes read or a negative error code;
                                    // processData skips anything not positive.
                                    int read = audioRecord.read(buffer, 0, minBufferSize);
                                    processData(buffer, read);
                                }
                                // Stopping and releasing happen here on the recording thread, so
                                // stop() returns before the recorder is actually released.
                                audioRecord.stop();
                                audioRecord.release();
                                // Nulling the field here keeps the finally block from releasing
                                // the recorder a second time.
                                audioRecord = null;

                                recordCompletedOrError = true;
                            } else {
                                Thread.sleep(500);
                                attemptCount--;
                            }
                        }
                    } catch (InterruptedException e) {
                        Log.e("GnAudioSourceAndroidMic", "Unable to complete audio recording.", e);
                        recordingException = e;
                    } catch (Exception e) {
                        Log.e("GnAudioSourceAndroidMic", "Unable to complete audio recording.", e);
                        recordingException = e;
                    } finally {
                        // Runs on success and on error alike, so a later start is not blocked by a
                        // stale flag, and a recorder left open by an exception is released.
                        isRecording = false;
                        if (audioRecord != null) {
                            audioRecord.release();
                            audioRecord = null;
                        }
                    }
                }
            }).start();

            // Checked right after launching the thread, so it only sees an exception the new
            // thread has already stored by this point.
            if (recordingException != null) {
                throw recordingException;
            }
        }
    }

    /**
     * Stop audio/recording immediately.
     */
    public void stop() {
        // The read loop notices the cleared flag only after its current blocking read returns.
        isRecording = false;
    }

    private void processData(byte[] data, int numberOfBytesRead) throws GnException {
        // Rechecks the flag so a chunk read after stop() is not delivered, and skips zero or
        // negative read results.
        if (isRecording && numberOfBytesRead > 0)
            audioSourceDelegate.audioBytesReady(data, numberOfBytesRead);
    }
}
