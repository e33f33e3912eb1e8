package unnamed;

import java.awt.Dimension;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;

import javax.media.Codec;
import javax.media.Control;
import javax.media.Format;
import javax.media.Owned;
import javax.media.Player;
import javax.media.Processor;
import javax.media.control.QualityControl;
import javax.media.control.TrackControl;
import javax.media.format.AudioFormat;
import javax.media.format.VideoFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.DataSource;
import javax.media.protocol.PushBufferDataSource;
import javax.media.protocol.PushBufferStream;
import javax.media.rtp.InvalidSessionAddressException;
import javax.media.rtp.RTPManager;
import javax.media.rtp.SendStream;
import javax.media.rtp.SessionAddress;

/**
 * The RtpSender sends the media streams of a processor over RTP.
 * The host and port for each stream are looked up in the
 * <code>hosts</code> and <code>ports</code> lists by the index of its
 * encoding in <code>encodings</code>, and the resulting destinations are
 * kept in the <code>SessionAddress[]</code> field <code>targets</code>.
 */
public final class RtpSender {
    /**
     * The list of possible hosts for this session.
     */
    private java.util.List hosts = null;

    /**
     * The processor whose output is sent.
     */
    protected Processor processor = null;

    private RTPManager[] managers;

    /**
     * These targets are the destinations for the media.
     * There is one target per media stream (per manager)
     */
    private SessionAddress[] targets = null;

    private DataSource dataSource = null;
    private java.util.List ports = null;
    private java.util.List encodings = null;
    private SessionRegistry2 sessionManager = null;

    protected Integer stateLock = new Integer(0);

    protected boolean failed = false;


    public RtpSender(Processor processor, java.util.List hosts, java.util.List ports, java.util.List encodings) {
        this.processor = processor;
        this.hosts = hosts;
        this.ports = ports;
        this.encodings = encodings;
    }

    final void setSessionManager(SessionRegistry2 sessionManager) {
        this.sessionManager = sessionManager;
    }

    /* Configures the processor, creates the send streams and starts the processor. */
    final synchronized String start3() {
        try {
            configure();

            try {
                createSendStreams();
            } catch (StreamException e) {
                SipPeer.logException(StringDecoder.decode(""), e);
                processor.close();
                processor = null;
                throw e;
            }

            processor.start();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return null;
    }

    /* Stops the processor and disposes of each manager. */
    final void stop() {
        synchronized (this) {
            if (processor != null) {
                processor.stop();
                if (managers != null) {
                    RTPManager[] managers = this.managers;
                    int n = managers.length;
                    for (int i = 0; i < n; i++) {
                        RTPManager manager;
                        if ((manager = managers[i]) != null) {
                            manager.removeTargets(StringDecoder.decode(""));
                            manager.dispose();
                        }
                    }
                }
            }
        }
    }

    /* Sets the track formats, realizes the processor and takes its output data source. */
    private void configure() throws StreamException {
        boolean isCompatible;
        if (processor == null)
            throw new StreamException(StringDecoder.decode(""));

        isCompatible = true;
        if (processor.getState() < 180)
            isCompatible = waitForState(processor, Processor.Configured);

        if (!isCompatible)
            throw new StreamException(StringDecoder.decode(""));

        ContentDescriptor contentDescriptor = new ContentDescriptor(StringDecoder.decode(""));
        processor.setContentDescriptor(contentDescriptor);

        TrackControl[] trackControls;
        if ((trackControls = processor.getTrackControls()) == null || trackControls.length <= 0)
            throw new StreamException(StringDecoder.decode(""));

        // Count of the tracks that were given a format.
        int selected = 0;
        // For each TrackControl (one per stream):
        for (TrackControl control : trackControls) {
            if (!control.isEnabled()) {
                control.setEnabled(false);
                continue;
            }

            // A track without supported formats is disabled.
            Format[] supportedFormats;
            if ((supportedFormats = control.getSupportedFormats()).length <= 0) {
                control.setEnabled(false);
                continue;
            }

            if (supportedFormats[0] instanceof VideoFormat) {
                // For video formats, the size is adjusted to the chosen format.
                int index;
                if ((index = findFormatIndex(supportedFormats, encodings)) != -1) {
                    control.setFormat(adjustVideoFormat(control.getFormat(), supportedFormats[index]));
                    selected++;
                } else {
                    control.setEnabled(false);
                }
            } else {
                int index;
                if ((index = findFormatIndex(supportedFormats, encodings)) != -1) {
                    control.setFormat(supportedFormats[index]);
                    selected++;
                } else {
                    control.setEnabled(false);
                }
            }
        }

        if (selected == 0)
            throw new StreamException(StringDecoder.decode(""));

        if (!waitForState(processor, Processor.Realized))
            throw new StreamException(StringDecoder.decode(""));

        lowerQuality(processor);
        dataSource = processor.getDataOutput();
        return;

    }

    /* Creates one send stream for each stream of the data source. */
    private void createSendStreams() throws StreamException {
        PushBufferStream[] streams = ((PushBufferDataSource) dataSource).getStreams();

        this.managers = new RTPManager[streams.length];
        /* Destination for the audio and video streams */
        this.targets = new SessionAddress[streams.length];
        for (int i = 0; i < streams.length; i++) {
            /* The media format. */
            String mediaFormat;
            /* The media host. */
            String mediaHost;
            InetAddress addressName;
            try {
                mediaFormat = streams[i].getFormat().getEncoding();
                if ((mediaHost = findHost(mediaFormat)) == null)
                    throw new StreamException(StringDecoder.decode(""));
                addressName = InetAddress.getByName(mediaHost);
            } catch (UnknownHostException e) {
                SipPeer.logException(StringDecoder.decode(""), e);
                throw new StreamException(StringDecoder.decode(""), e);
            }

            // Find the port for this streams media type.
            int port;
            if ((port = findPort(mediaFormat)) == -1)
                throw new StreamException(StringDecoder.decode(""));

            // Reuse a manager registered for the local address,
            // or create a new one with the stream's target.
            int attempts = 4;
            boolean success;
            boolean newSession = false;
            int localPort = RandomSource.randomBelow(1024) + 1024;
            /* Session address. */
            SessionAddress localAddress;
            do {
                success = true;
                localAddress = new SessionAddress(sessionManager.getLocalAddress(), localPort);
                SessionAddress targetAddress = new SessionAddress(addressName, port);

                managers[i] = sessionManager.findManager(localAddress);
                if (managers[i] != null) {
                    Log.debug(StringDecoder.decode(""));
                    success = true;
                    break;
                }
                managers[i] = RTPManager.newInstance();
                newSession = true;
                Log.debug(StringDecoder.decode("") + localAddress.getDataPort() + StringDecoder.decode("") + addressName + ":" + port);
                try {
                    managers[i].initialize(localAddress);
                    managers[i].addTarget(targetAddress);
                    targets[i] = targetAddress;
                } catch (InvalidSessionAddressException e) {
                    e.printStackTrace();
                    success = false;
                    localPort++;
                } catch (IOException e) {
                    e.printStackTrace();
                    SipPeer.logException(StringDecoder.decode("") + localAddress.toString() + StringDecoder.decode("") + localAddress.getDataPort() + StringDecoder.decode("") + localAddress.getControlPort() + "\n" + StringDecoder.decode("") + targetAddress + StringDecoder.decode("") + targetAddress.getDataPort() + StringDecoder.decode("") + targetAddress.getControlPort(), e);
                    success = false;
                    attempts = 0;
                }
            } while (!success && --attempts > 0);
            if (!success) {
                SipPeer.logErrorMessage(StringDecoder.decode("") + i + StringDecoder.decode("") + streams[i].getFormat().getEncoding() + StringDecoder.decode("") + mediaHost + StringDecoder.decode("") + port + "!");
                continue;
            }
            if (newSession) {
                sessionManager.registerManager(localAddress, managers[i]);
            }
            try {
                // Create send stream in the RTPManager
                SendStream stream = managers[i].createSendStream(this.dataSource, i);
                stream.start();
                if (streams[i].getFormat() instanceof AudioFormat)
                    SipPeer.logInfo(StringDecoder.decode("") + streams[i].getFormat() + "]", true);
                if (streams[i].getFormat() instanceof VideoFormat)
                    SipPeer.logInfo(StringDecoder.decode("") + streams[i].getFormat() + "]", true);
                DebugPrinter.print(StringDecoder.decode("") + i + StringDecoder.decode("") + streams[i].getFormat().getEncoding() + StringDecoder.decode("") + mediaHost + StringDecoder.decode("") + port + "!");
            } catch (Exception e) {
                throw new StreamException(StringDecoder.decode("") + i + StringDecoder.decode(""));
            }
        }
    }

    /* Restricts the match to a size chosen by which of two formats it matches. */
    private static Format adjustVideoFormat(Format cur, Format match) {
        Dimension targetSize;
        Format fixedSizeFormat = new Format(StringDecoder.decode(""));
        Format steppedSizeFormat = new Format(StringDecoder.decode(""));

        int targetWidth, targetHeight;

        // The target size depends on the matched format and the current width.
        targetSize = ((VideoFormat) cur).getSize();
        if (match.matches(fixedSizeFormat)) {
            targetWidth = 320;
            targetHeight = 240;
        } else if (match.matches(steppedSizeFormat)) {
            if (targetSize.width < 128) {
                targetWidth = 128;
                targetHeight = 96;
            } else if (targetSize.width < 176) {
                targetWidth = 176;
                targetHeight = 144;
            } else {
                targetWidth = 352;
                targetHeight = 288;
            }
        } else
            return match;

        VideoFormat videoFormat = new VideoFormat(null, new Dimension(targetWidth, targetHeight), -1, null, -1);

        return videoFormat.intersects(match);

    }

    /* Get the media host for given media format. */
    private String findHost(String mediaFormat) {
        int matchingIndex;
        if ((matchingIndex = indexOfEncoding(mediaFormat)) == -1)
            return null;

        return (String) hosts.get(matchingIndex);
    }

    /* Get the media port for given media format. */
    private int findPort(String mediaType) {
        int matchingIndex;
        if ((matchingIndex = indexOfEncoding(mediaType)) == -1)
            return -1;
        return ((Integer) ports.get(matchingIndex)).intValue();
    }

    /* Returns the index of the given encoding in the list. */
    private int indexOfEncoding(String encoding) {
        int index = 0;
        for (Iterator iterator = encodings.iterator(); iterator.hasNext(); ) {
            java.util.List encodingList = (java.util.List) iterator.next();
            for (Iterator iterator1 = encodingList.iterator(); iterator1.hasNext(); ) {
                String elem = (String) iterator1.next();
                if (elem.equals(encoding))
                    return index;
            }
            index++;
        }
        return -1;
    }

    /* Sets the quality to 0.5 on the first codec quality control that can output the format. */
    private static void lowerQuality(Player player) {
        Format format = new VideoFormat(StringDecoder.decode(""));
        Control qcs[] = player.getControls();
        for (int i = 0, length = qcs.length; i < length; i++) {
            QualityControl qc = null;
            Control cs = qcs[i];
            if (!(cs instanceof QualityControl) || !(cs instanceof Owned))
                continue;
            Object owner = ((Owned) cs).getOwner();
            // Check to see if the owner is a Codec.
            // Then check for the output format.
            if (owner instanceof Codec) {
                qc = (QualityControl) cs;
                Format[] formats = ((Codec) owner).getSupportedOutputFormats(null);
                for (int j = 0, length1 = formats.length; j < length1; j++) {
                    if (formats[j].matches(format)) {
                        qc.setQuality(0.5f);
                        return;
                    }
                }
            }
        }
    }

    /* Returns the index of the first supported format with one of the encodings, or -1. */
    private static int findFormatIndex(Format[] supported, java.util.List encodings) {
        if (supported == null || encodings == null)
            return -1;
        for (Iterator iterator = encodings.iterator(); iterator.hasNext(); ) {
            java.util.List encodingList = (java.util.List) iterator.next();
            for (Iterator iterator1 = encodingList.iterator(); iterator1.hasNext(); ) {
                String encoding = (String) iterator1.next();
                int index = 0;
                Format tempSupported[] = supported;
                int i = 0;
                for (int length = supported.length; i < length; i++) {
                    if (tempSupported[i].getEncoding().equals(encoding))
                        return index;
                    index++;
                }

            }

        }

        return -1;
    }

    /* Wait until the processor reaches the desired state. */
    private synchronized boolean waitForState(Processor p, int state) {
        p.addControllerListener(new PlayerListener3(this));
        failed = false;

        if (state == 180)
            p.configure();
        else if (state == 300)
            p.realize();
        while (p.getState() < state && !failed) {
            synchronized (stateLock) {
                try {
                    stateLock.wait();
                } catch (InterruptedException ie) {
                    return false;
                }
            }
        }

        if (failed)
            return false;
        else
            return true;
    }

    /* Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
