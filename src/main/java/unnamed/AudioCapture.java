package unnamed;

import javax.sound.sampled.AudioFormat;

/**
 * Records from the sound card in the given format until stopped and keeps the recording as WAVE bytes.
 */
final class AudioCapture {
    final AudioFormat format;
    volatile Thread capturer;
    volatile byte[] data;

    AudioCapture(AudioFormat format) {
        this.format = format;
    }

    final synchronized void start() {
        data = null;
        capturer = new AudioCaptureThread(this);
        capturer.start();
    }

    /** Stops recording; the recording as WAVE bytes, or null when none could be made */
    final byte[] stop() throws InterruptedException {
        Thread thread;
        synchronized (this) {
            thread = capturer;
            capturer = null;
        }
        if (thread != null) {
            thread.join();
        }
        return data;
    }
}
