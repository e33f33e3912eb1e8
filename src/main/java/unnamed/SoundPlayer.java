package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;

public final class SoundPlayer
{
    public static void play(File f)
    {
        playFile(f, null);
    }

    /** Plays the file, the listener told of its clip's events; the clip, or null when it does not play */
    static Clip playFile(File f, LineListener listener)
    {
        try
        {
            return playStream(new BufferedInputStream(new FileInputStream(f)), listener);
        }
        catch (Exception ex)
        {
            AppGlobals.soundLog.log(StringDecoder.decode("") + ex);
        }
        return null;
    }

    private static Clip playStream(InputStream is, LineListener listener)
    {
        try
        {
            final AudioInputStream audioInputStream = AudioSystem.getAudioInputStream(is);

            final AudioFormat format = audioInputStream.getFormat();

            final Clip auClip = (Clip) AudioSystem.getLine(new DataLine.Info(
                Clip.class,
                format,
                (int) (audioInputStream.getFrameLength() * format.getFrameSize())));

            auClip.addLineListener(new AudioStopListener());
            if (listener != null)
                auClip.addLineListener(listener);

            auClip.open(audioInputStream);
            auClip.start();
            return auClip;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            if (ex instanceof LineUnavailableException
                    && StringUtil.equalsIgnoreCaseNullSafe(ex.getMessage(), StringDecoder.decode("")))
            {
                AppGlobals.soundLog.error(StringDecoder.decode(""), ex);
            }
            else
            {
                AppGlobals.soundLog.error(StringDecoder.decode(""), ex);
            }
        }
        return null;
    }

}
