package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.TargetDataLine;

final class AudioCaptureThread extends Thread {
    private TargetDataLine line;
    private byte[] buffer = new byte[10000];
    private AudioCapture capture;

    AudioCaptureThread(AudioCapture capture) {
        this.capture = capture;
    }

    public final void run() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            line = (TargetDataLine) AudioSystem.getLine(new DataLine.Info(TargetDataLine.class, this.capture.format));
            line.open(this.capture.format);
            line.start();

            int count;
            while (this.capture.capturer != null) {
                if ((count = line.read(buffer, 0, buffer.length)) > 0) {
                    out.write(buffer, 0, count);
                }
            }
            out.close();
            line.stop();
            line.close();
            line = null;
            byte[] result = out.toByteArray();
            AudioInputStream ais = new AudioInputStream(new ByteArrayInputStream(result), capture.format, result.length / capture.format.getFrameSize());
            out.reset();
            AudioSystem.write(ais, AudioFileFormat.Type.WAVE, out);
            capture.data = out.toByteArray();
        } catch (Exception e) {
            Log2.logThrowable(e);
        }
    }
}
