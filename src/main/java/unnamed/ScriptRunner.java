package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class ScriptRunner
{
    public static void launch(String command)
    {
        File script = new File(command);
        ProcessBuilder builder;
        if(script.isFile())
        {
            builder = new ProcessBuilder(new String[] {script.getAbsolutePath()});
            builder.directory(script.getAbsoluteFile().getParentFile());
        } else
        {
            builder = new ProcessBuilder(StringUtil.splitWithEmpty(command, " ", false));
        }
        builder.redirectErrorStream(true);
        try
        {
            final Process process = builder.start();
            process.getOutputStream().close();
            Thread outputThread = new Thread(new Runnable() {
                public void run()
                {
                    copyOutput(process.getInputStream());
                }
            }, command);
            outputThread.setDaemon(true);
            outputThread.start();
        }
        catch(IOException e)
        {
            Log2.logError(command, e);
        }
    }

    private static void copyOutput(InputStream in)
    {
        byte buffer[] = new byte[4096];
        try
        {
            for(int count; (count = in.read(buffer)) != -1;)
            {
                System.out.write(buffer, 0, count);
            }
            System.out.flush();
        }
        catch(IOException ignored)
        {
        }
        finally
        {
            try
            {
                in.close();
            }
            catch(IOException ignored)
            {
            }
        }
    }
}
