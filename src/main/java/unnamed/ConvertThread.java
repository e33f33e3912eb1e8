package unnamed;

import java.io.File;
import java.util.Locale;

import javax.media.ControllerErrorEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.DataSink;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Processor;
import javax.media.ProcessorModel;
import javax.media.Time;
import javax.media.datasink.DataSinkErrorEvent;
import javax.media.datasink.DataSinkEvent;
import javax.media.datasink.DataSinkListener;
import javax.media.datasink.EndOfStreamEvent;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.FileTypeDescriptor;
import javax.swing.SwingUtilities;

import com.sun.media.MimeManager;

/**
 * Converts a movie file into the file type the target's extension names, showing the progress on its panel.
 */
final class ConvertThread extends CommandHandler implements ControllerListener, DataSinkListener
{
  private final ConvertPanel panel;
  private final File sourceFile;
  private final File targetFile;
  private boolean finished;
  private boolean written;
  private boolean failed;

  ConvertThread(ConvertPanel panel, File sourceFile, File targetFile)
  {
    this.panel = panel;
    this.sourceFile = sourceFile;
    this.targetFile = targetFile;
  }

  public final void run()
  {
    Processor processor = null;
    DataSink sink = null;
    try
    {
      String mimeType = MimeManager.getMimeType(FileUtils2.getExtension(targetFile.getName().toLowerCase(Locale.ENGLISH)));
      ContentDescriptor output = new FileTypeDescriptor(ContentDescriptor.mimeTypeToPackageName(mimeType));
      processor = Manager.createRealizedProcessor(new ProcessorModel(new MediaLocator(sourceFile.toURI().toURL()), null, output));
      processor.addControllerListener(this);
      sink = Manager.createDataSink(processor.getDataOutput(), new MediaLocator(targetFile.toURI().toURL()));
      sink.addDataSinkListener(this);
      sink.open();
      sink.start();
      processor.start();

      Time duration = processor.getDuration();
      while (!isFinished())
      {
        if (duration != javax.media.Duration.DURATION_UNKNOWN && duration.getSeconds() > 0)
        {
          showProgress((int) (processor.getMediaTime().getSeconds() * 100 / duration.getSeconds()));
        }
        sleep(200);
      }
      // the processor's end closes its output, and the file is complete once the sink has written the end of the stream
      processor.close();
      while (!isWritten())
      {
        sleep(200);
      }
    }
    catch (Exception e)
    {
      Log2.logThrowable(e);
      synchronized (this)
      {
        failed = true;
      }
    }
    finally
    {
      if (sink != null)
      {
        sink.close();
      }
      if (processor != null)
      {
        processor.close();
      }
    }
    if (isFailed())
    {
      Notifier.showMessage(Messages.getText(StringDecoder.decode("")) + targetFile);
    }
    else
    {
      showProgress(100);
    }
  }

  public final void controllerUpdate(ControllerEvent event)
  {
    if (event instanceof EndOfMediaEvent || event instanceof ControllerErrorEvent)
    {
      synchronized (this)
      {
        finished = true;
        written |= event instanceof ControllerErrorEvent;
        failed |= event instanceof ControllerErrorEvent;
      }
    }
  }

  public final synchronized void dataSinkUpdate(DataSinkEvent event)
  {
    if (event instanceof EndOfStreamEvent || event instanceof DataSinkErrorEvent)
    {
      written = true;
      failed |= event instanceof DataSinkErrorEvent;
    }
  }

  private synchronized boolean isFinished()
  {
    return finished;
  }

  private synchronized boolean isWritten()
  {
    return written;
  }

  private synchronized boolean isFailed()
  {
    return failed;
  }

  private void showProgress(final int percent)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        panel.progressBar.setValue(percent);
      }
    });
  }
}
