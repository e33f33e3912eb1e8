package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.media.MediaLocator;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A webcam shown to a contact over a direct link: the sending side listens, tells the contact its address and writes
 * its webcam's frames encoded; the contact's side connects, decodes the frames into its video view and records them
 * to a movie while its record button is down.
 */
final class WebcamLink extends Thread implements ActionListener
{
    private static final int QUALITY = 8000;

    private static final int FRAME_DELAY = 200;

    private final PeerConnection peer;

    private final ChatWindow2 window;

    final RenderCanvas view;

    private JFrame frame;

    private volatile List recording;

    private JpegState state;

    private ImageHandle image;

    private DataInputStream input;

    private long bits;

    private int bitCount;

    WebcamLink(PeerConnection peer, ChatWindow2 window, RenderCanvas view)
    {
        super(StringDecoder.decode(""));
        this.peer = peer;
        this.window = window;
        this.view = view;
        setDaemon(true);
    }

    /**
     * Listens for the chat's contact, sends the contact this end's address and, once connected, the webcam's frames.
     */
    static void offer(ChatWindow2 window)
    {
        // a signed-out tab has no link to send the address over, as a call has none
        if (!window.getContext().isLoggedIn())
        {
            window.printMessage(StringDecoder.decode(""));
            return;
        }
        PeerConnection peer = new PeerConnection();
        int port = peer.listen(window.getContext(), AppSettings.getInt(StringDecoder.decode(""), 6891));
        if (port == -1)
        {
            window.printMessage(Messages.getText(StringDecoder.decode("")));
            return;
        }
        // not encrypted, nor put after a target key, for the contact's invitation handler to read
        window.findAttachment().sendToContact(StringDecoder.decode("") + LocalNetwork.getLocalHostAddress() + ":" + port);
        new WebcamLink(peer, window, null).start();
    }

    /**
     * Opens the video view of a contact's webcam, with its record button, and connects to the contact's address.
     */
    static void view(ServerAddress address)
    {
        final WebcamLink link = new WebcamLink(new PeerConnection(), null, new RenderCanvas(StringDecoder.decode("")));
        JToggleButton record = new JToggleButton(Messages.getText(StringDecoder.decode("")));
        record.addActionListener(link);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(link.view, BorderLayout.CENTER);
        panel.add(record, BorderLayout.SOUTH);
        link.frame = WindowUtils.showFrameSized(panel, 340, 300);
        // the close ends the link too, which may be waiting for a frame that doesn't come
        link.frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                link.peer.disconnect();
            }
        });
        link.peer.connect(address, StringDecoder.decode(""));
        link.start();
    }

    public final void run()
    {
        LineConnection connection = null;
        boolean sending = false;
        try
        {
            SessionThread thread = peer.waitForConnection(300000L);
            if (thread == null)
            {
                return;
            }
            connection = thread.getConnection();
            if (view == null)
            {
                WebcamFacade.acquire();
                sending = true;
                send(connection.getOutputStream());
            }
            else
            {
                receive(new DataInputStream(connection.getInputStream()));
            }
        }
        catch (Exception e)
        {
            Log2.logDebug(e);
        }
        finally
        {
            if (connection != null)
            {
                peer.disconnect();
            }
            if (sending)
            {
                WebcamFacade.release();
            }
            else if (view != null)
            {
                frame.dispose();
            }
        }
    }

    private void send(DataOutputStream out) throws IOException, InterruptedException
    {
        Handshake encoder = new Handshake();
        Dimension size = WebcamFacade.getFrameSize();
        // the window stops with its tab, and the webcam with it
        while (window.isEnabled())
        {
            ImageHandle picture = WebcamFacade.grabFrame();
            if (picture == null && !WebcamFacade.start())
            {
                window.printMessage(WebcamFacade.getErrorMessage());
                return;
            }
            if (picture != null)
            {
                encoder.writeFrame(picture.matchesDimension(size) ? picture : picture.scale(size.width, size.height, Image.SCALE_FAST), QUALITY, out);
            }
            Thread.sleep(FRAME_DELAY);
        }
    }

    private void receive(DataInputStream in) throws IOException
    {
        while (frame.isVisible())
        {
            ImageHandle picture = readFrame(in);
            List frames = recording;
            if (frames != null)
            {
                frames.add(picture.copy());
            }
            view.image = picture;
            view.repaint();
        }
    }

    /**
     * Reads one frame behind its stream header and decodes it: the first frame, or one of another size, sets up the
     * decoder from the codec header.
     */
    final ImageHandle readFrame(DataInputStream in) throws IOException
    {
        ImageHeader header = new ImageHeader();
        header.read(in);
        byte[] codecHeader = new byte[6];
        in.readFully(codecHeader);
        if (state == null || state.width != header.width || state.height != header.height)
        {
            state = FrameDecoder.decodeFrame(codecHeader);
            image = new ImageHandle(state.width, state.height, 1);
        }
        int quality = ByteUtils.readUnsignedShortAt(codecHeader, 0);
        if (state.quality != quality)
        {
            state.quality = quality;
            state.scale = -1.0D;
        }
        input = in;
        bitCount = 0;
        decodePlane(0, state.width, state.height, true);
        decodePlane(state.lumaSize, state.chromaWidth, state.chromaHeight, false);
        decodePlane(state.lumaSize + state.chromaSize, state.chromaWidth, state.chromaHeight, false);
        YuvConverter2.convertToArgb(state.frameBuffer, state.width, state.height, state.chromaSize, image.getIntPixels());
        return image;
    }

    private void decodePlane(int start, int width, int height, boolean fine) throws IOException
    {
        for (int top = 0; top < height; top += 8)
        {
            for (int left = 0; left < width; left += 8)
            {
                int[] block = new int[64];
                block[0] = readBits(8);
                for (int k = 1; readBits(1) == 1; k++)
                {
                    k += readBits(6);
                    int length = readBits(3);
                    block[k] = state.levelTable[length * 255 + readBits(length)];
                }
                state.coefficients = block;
                JpegDct.quantize(state, fine);
                for (int p = 0; p < 64; p++)
                {
                    int y = top + p / 8;
                    int x = left + p % 8;
                    if (y < height && x < width)
                    {
                        state.frameBuffer[start + y * width + x] = (short) ByteMath.clampToByte(block[p]);
                    }
                }
            }
        }
    }

    private int readBits(int count) throws IOException
    {
        if (bitCount < count)
        {
            bits = bits << 32 | input.readInt() & 0xffffffffL;
            bitCount += 32;
        }
        bitCount -= count;
        return (int) (bits >>> bitCount) & (1 << count) - 1;
    }

    /**
     * The record button: down starts keeping the frames shown, up saves the kept frames to the movie file chosen.
     */
    public final void actionPerformed(ActionEvent e)
    {
        if (((AbstractButton) e.getSource()).isSelected())
        {
            recording = new ArrayList();
            return;
        }
        final List frames = recording;
        recording = null;
        final File file = FileChooser.chooseSaveFile(null, MovieInfo.movieFilter);
        if (file == null || frames.isEmpty())
        {
            return;
        }
        ThreadUtils.startThread(file.getName(), new Runnable()
        {
            public void run()
            {
                if (!new MediaSaver().save(new StreamDataSource(new VideoPullStream(frames, 1000f / FRAME_DELAY)), new MediaLocator(file.toURI().toString())))
                {
                    Notifier.showMessage(Messages.getText(StringDecoder.decode("")) + file);
                }
            }
        });
    }

    /** Opens the video view when a contact's chat message is the address of the contact's webcam */
    static final class Invitation implements MatchHandler
    {
        public final boolean handle(ChatWindow2 view, ChatMessage event)
        {
            return false;
        }

        public final boolean handleWithContext(ChatWindow2 view, CacheEntry context, ChatMessage event)
        {
            String marker = StringDecoder.decode("");
            String text = event.getMessage();
            if (text == null || !text.startsWith(marker))
            {
                return false;
            }
            ServerAddress address;
            try
            {
                address = new ServerAddress(text.substring(marker.length()));
            }
            catch (IllegalArgumentException e)
            {
                return false;
            }
            event.setContent(null);
            view(address);
            return true;
        }
    }
}
