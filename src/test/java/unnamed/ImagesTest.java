package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipFile;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImagesTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void theScreenActionMakesAScreenshotFileAndHandsItToTheChat() throws Exception {
    File tmp = new File(System.getProperty("java.io.tmpdir"));
    List before = Arrays.asList(tmp.list());
    Client chat = new Client(null, new CacheEntry("alice"), false);
    // every branch of handleFile but the send of an existing file prints to the chat's views, which it has none of
    new FileLoadThread(new SingleThreadStarter(new ChatWindow(chat))).run();

    File shot = null;
    String[] now = tmp.list();
    for (int i = 0; i < now.length; i++)
      if (now[i].endsWith(".png") && !before.contains(now[i]))
        shot = new File(tmp, now[i]);
    BufferedImage image = ImageIO.read(shot);
    shot.delete();
    assertEquals(Toolkit.getDefaultToolkit().getScreenSize().width, image.getWidth());
    assertEquals(Toolkit.getDefaultToolkit().getScreenSize().height, image.getHeight());
  }

  private static void set(Object owner, String name, Object value) throws Exception {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    field.set(owner, value);
  }

  private static JFileChooser findChooser(Component component) {
    if (component instanceof JFileChooser)
      return (JFileChooser) component;
    if (component instanceof Container) {
      Component[] parts = ((Container) component).getComponents();
      for (int i = 0; i < parts.length; i++) {
        JFileChooser chooser = findChooser(parts[i]);
        if (chooser != null)
          return chooser;
      }
    }
    return null;
  }

  private static byte[] read(ZipFile archive, String name) throws Exception {
    InputStream in = archive.getInputStream(archive.getEntry(name));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) != -1;)
      out.write(buffer, 0, n);
    in.close();
    return out.toByteArray();
  }

  private static BufferedImage filled(Color colour) {
    BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics g = image.getGraphics();
    g.setColor(colour);
    g.fillRect(0, 0, 16, 16);
    g.dispose();
    return image;
  }

  @Test
  public void aPictureIsSavedInTheFormatItsExtensionNamesInATurkishInterfaceToo() throws Exception {
    Locale locale = Locale.getDefault();
    // the language menu sets the default locale, under which I lower-cases to a dotless i
    Locale.setDefault(new Locale("tr", "TR"));
    try {
      File picture = new File(folder.getRoot(), "snap.GIF");
      new ImageHandle(filled(Color.red)).saveIfDirReady(picture);
      assertEquals(0xff0000, ImageIO.read(picture).getRGB(8, 8) & 0xffffff);
    } finally {
      Locale.setDefault(locale);
    }
  }

  /** 16 by 16 pixels, each of its own colour, red through the palette's first channel and blue or green through the others */
  private static BufferedImage ramp(boolean blue) {
    byte[] first = new byte[256];
    byte[] second = new byte[256];
    for (int i = 0; i < 256; i++) {
      first[i] = (byte) i;
      second[i] = (byte) (255 - i);
    }
    BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_BYTE_INDEXED,
        new IndexColorModel(8, 256, first, blue ? new byte[256] : second, blue ? second : new byte[256]));
    for (int i = 0; i < 256; i++)
      image.getRaster().setSample(i % 16, i / 16, 0, i);
    return image;
  }

  @Test
  public void anEmoticonGifIsRewrittenOnlyWhereTheEncoderKeepsItsFramesAndColours() throws Exception {
    File gif = folder.newFile("ramps.gif");
    ImageWriter writer = (ImageWriter) ImageIO.getImageWritersByFormatName("gif").next();
    writer.setOutput(ImageIO.createImageOutputStream(gif));
    writer.prepareWriteSequence(null);
    writer.writeToSequence(new IIOImage(ramp(false), null, null), null);
    writer.writeToSequence(new IIOImage(ramp(true), null, null), null);
    writer.endWriteSequence();
    ((ImageInputStream) writer.getOutput()).close();
    byte[] written = FileUtils2.readFileBytes(gif);
    // 512 colours between the frames, which one table of 256 holds only in fewer shades
    GifOptimizer.optimize(gif);
    assertArrayEquals(written, FileUtils2.readFileBytes(gif));

    // a file cut short in its first frame, of which ImageIO reads no frame
    byte[] cut = Arrays.copyOf(written, 800);
    FileUtils2.writeBytesSafely(gif, cut);
    GifOptimizer.optimize(gif);
    assertArrayEquals(cut, FileUtils2.readFileBytes(gif));
  }

  @Test(timeout = 30000)
  public void anEmoticonPackExportsTheNamedImagesToAZipWithTheGifsFramesKept() throws Exception {
    File pack = folder.newFolder("pack");
    File wink = new File(pack, "wink.gif");
    ImageWriter writer = (ImageWriter) ImageIO.getImageWritersByFormatName("gif").next();
    writer.setOutput(ImageIO.createImageOutputStream(wink));
    writer.prepareWriteSequence(null);
    writer.writeToSequence(new IIOImage(filled(Color.red), null, null), null);
    writer.writeToSequence(new IIOImage(filled(Color.blue), null, null), null);
    writer.endWriteSequence();
    ((ImageInputStream) writer.getOutput()).close();
    File smile = new File(pack, "smile.png");
    ImageIO.write(filled(Color.green), "png", smile);
    File frown = new File(pack, "frown.png");
    ImageIO.write(filled(Color.black), "png", frown);

    // show() stops where its panel is laid out with a hidden constraint, after the user chose the folder
    final ZipExportDialog dialog = new ZipExportDialog();
    set(dialog, "selectedFiles", new File[] {wink, smile, frown});
    set(dialog, "fieldInputs", new JTextField[] {new JTextField(";)"), new JTextField(":)"), new JTextField("")});
    set(dialog, "titleField", new JTextField("faces"));
    set(dialog, "descriptionField", new JTextField("mine"));
    final File zip = new File(folder.getRoot(), "faces.zip");
    // the folder the save dialog starts in
    AppPaths2.setSetting(StringDecoder.decode(""), folder.getRoot().getPath() + "/");
    try {
      Thread export = new Thread() {
        public void run() {
          dialog.export();
        }
      };
      export.start();
      JFileChooser chooser = null;
      while (chooser == null) {
        Thread.sleep(50);
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
          if (windows[i].isShowing() && chooser == null)
            chooser = findChooser(windows[i]);
      }
      final JFileChooser shown = chooser;
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          shown.setSelectedFile(zip);
          shown.approveSelection();
        }
      });
      export.join();
    } finally {
      AppPaths2.setSetting(StringDecoder.decode(""), null);
    }

    ZipFile archive = new ZipFile(zip);
    assertNull(archive.getEntry("frown.png"));
    assertArrayEquals(FileUtils2.readFileBytes(smile), read(archive, "smile.png"));
    byte[] bytes = read(archive, "wink.gif");
    archive.close();
    ByteArrayOutputStream gif = new ByteArrayOutputStream();
    if (bytes[0] != 'G') {
      // the encoder's signature is a hidden string
      gif.write("GIF89a".getBytes("US-ASCII"));
    }
    gif.write(bytes);
    ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(gif.toByteArray()));
    javax.imageio.ImageReader reader = (javax.imageio.ImageReader) ImageIO.getImageReaders(in).next();
    reader.setInput(in);
    assertEquals(2, reader.getNumImages(true));
    assertEquals(0xff0000, reader.read(0).getRGB(8, 8) & 0xffffff);
    assertEquals(0x0000ff, reader.read(1).getRGB(8, 8) & 0xffffff);
  }
}
