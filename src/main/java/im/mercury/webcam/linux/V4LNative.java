package im.mercury.webcam.linux;

import java.io.File;
import java.nio.ByteBuffer;

import unnamed.AppGlobals;
import unnamed.ConfigStore;
import unnamed.FileUtils2;
import unnamed.OsInfo;
import unnamed.StringDecoder;

public class V4LNative
{
    protected native void setV4L(int method);

    protected native void connect(String inVideoDevice, int inFrameRate, int inQuality);

    protected native void disconnect();

    protected native ByteBuffer getImageBuffer();

    protected native int getPalette();

    protected native int getWidth();

    protected native int getHeight();

    protected static native String getVersion();

    private static String error = null;

    static
    {
        try
        {
            String libName = StringDecoder.decode("") + OsInfo.getArch() + StringDecoder.decode("");
            String libPath = ConfigStore.keyTwentyNinth.getProperty(".");
            File soFile = FileUtils2.findFileByName(libName, new File(libPath));

            if (soFile != null)
            {
                logJNI(StringDecoder.decode("") + soFile);
                System.load(soFile.getAbsolutePath());
                logJNI(StringDecoder.decode("") + libName + StringDecoder.decode("") + getVersion() + StringDecoder.decode(""));
                error = null;
            }
            else
            {
                logJNI(StringDecoder.decode("") + libName + StringDecoder.decode("") + libPath);
                error = StringDecoder.decode("");
            }
        }
        catch (UnsatisfiedLinkError ule)
        {
            logJNI(StringDecoder.decode(""));
            ule.printStackTrace();
            error = StringDecoder.decode("");
        }
    }

    public static void logJNI(String x)
    {
        AppGlobals.logger.log(StringDecoder.decode("") + x);
    }

    public static boolean hasLoadError()
    {
        if (error != null)
        {
            return true;
        }
        return false;
    }

    public static String getLoadError()
    {
        return error;
    }
}
