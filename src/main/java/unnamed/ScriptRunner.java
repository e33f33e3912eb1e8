package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

public final class ScriptRunner
{
    final PrintStream output = System.out;
    private final File directory;

    private ScriptRunner(File directory)
    {
        this.directory = directory;
    }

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
            final ScriptRunner runner = new ScriptRunner(builder.directory());
            Thread outputThread = new Thread(new Runnable() {
                public void run()
                {
                    runner.copyOutput(process.getInputStream());
                }
            }, command);
            outputThread.start();
        }
        catch(IOException e)
        {
            Log2.logError(command, e);
        }
    }

    /**
     * Copies the script's output, and downloads the files its download lines ask for:
     * such a line names the address and the file, which is put in the script's folder.
     */
    void copyOutput(InputStream in)
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        try
        {
            for(String line; (line = reader.readLine()) != null;)
            {
                output.println(line);
                String[] words = line.split(" ");
                if(words.length == 3 && words[0].equals(StringDecoder.decode("")))
                {
                    new FileDownloadTask(this, words[1], new File(directory, words[2])).start();
                }
            }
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
