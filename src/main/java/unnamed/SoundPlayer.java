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
import javax.sound.sampled.LineUnavailableException;

public final class SoundPlayer
{
    public static void play(File f)
    {
        playFile(f);
    }

    private static void playFile(File f)
    {
        try
        {
            playStream(new BufferedInputStream(new FileInputStream(f)));
        }
        catch (Exception ex)
        {
            AppGlobals.soundLog.log(StringDecoder.decode("") + ex);
        }
    }

    private static void playStream(InputStream is)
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

            auClip.open(audioInputStream);
            auClip.start();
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
    }

}
