package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileTransferTask extends AbstractLoggedService
{
    String fileName;

    private long fileSize;

    private TransferProgress fileEntry;

    boolean sentCompleted = false;

    private StreamSource dataSource;

    DataInputStream inputStream;

    RawMessage transfer;

    public FileTransferTask()
    {
        super(StringDecoder.decode(""));

        initService();
    }

    @Override
    public final long getTotalSize()
    {
        return fileSize;
    }

    public final void sendFile(File file, byte[] buddyImageData)
    {
        setupTransfer(file.getName(), file.length(),
            buddyImageData, new FileStreamSource(file));
        fileEntry.setFile(file);
    }

    private void setupTransfer(String fileName, long fileSize,
        byte[] buddyImageData, StreamSource source)
    {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.dataSource = source;

        fileEntry = new TransferProgress(fileName,fileSize,false);

        log(StringDecoder.decode("") +
            fileName + " (" + ByteFormat.formatBytes(fileSize) + ")");

        EventBus.getInstance().publish(getCallId(),
            EventType.PREVIEW,buddyImageData);
        EventBus.getInstance().publish(getCallId(),EventType.TRANSFER_INFO,
            fileEntry);

        SipMessage invite = SipMessage.createReply(this);
        invite.setSubject(StringDecoder.decode(""));
        invite.setContent(StringDecoder.decode(""));
        invite.getBody().setProperty(StringDecoder.decode(""),
            StringDecoder.decode(""));
        invite.getBody().addProperty(StringDecoder.decode(""),getCallId());
        invite.getBody().addProperty(StringDecoder.decode(""),getPeerId());
        invite.getBody().setProperty(StringDecoder.decode(""),
            buildHeader(buddyImageData));
        invite.build();
        invite.send(new CallStatusListener(this));
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        if(sentCompleted &&
            RecordType.ACK.matches(message)
            && message.getBuffer().getSessionId() ==
            sessionId)
        {
            return true;
        }
        return super.handleMessage(message);
    }

    @Override
    public final boolean handleSipMessage(SipMessage request)
    {
        // cancelled
        if(request.isCancel()
            && !sentCompleted)
        {
            publishEvent(EventType.CANCELLED);
        }

        if(super.handleSipMessage(request)) return true;

        if(request.isInviteCallId())
        {
            log(StringDecoder.decode(""));
            publishEvent(EventType.ACCEPTED);

            log(StringDecoder.decode(""));
            markAccepted();
            if(transfer == null)
            {
                startTransfer();
            }

            return true;
        }

        if(request.isReplyCallId())
        {
            publishEvent(EventType.REJECTED);

            dispose();
            return true;
        }

        return false;
    }

    @Override
    public final boolean handleBody(
        ByteArrayBody body)
    {
        if(body.getRecordType() == RecordType.ABORT)
        {
            publishEventWithValue(EventType.FAILED,
                StringDecoder.decode(""));
            dispose();
            return true;
        }

        return false;
    }

    @Override
    public final void dispose()
    {
        // abort transfer
        if(transfer != null)
        {
            transfer.dispose();
            transfer = null;
        }

        super.dispose();
    }

    private void startTransfer()
    {
        Callback done =
            new ReportingCallListener(this);

        transfer = new RandomAccessDataSource(this,this);

        transfer.setSubject(StringDecoder.decode("") + fileName);

        if(getTotalSize() == 0)
        {
            log(StringDecoder.decode(""));
            done.onDone();
            return;
        }

        try
        {
            openStream();
        }
        catch(final FileNotFoundException e)
        {
            publishEventWithValue(EventType.FAILED,
                StringDecoder.decode(""));
            dispose();
            return;
        }
        catch(final IOException e)
        {
            Log2.logError(
                StringDecoder.decode(""),e);
            publishEventWithValue(EventType.FAILED,
                StringDecoder.decode(""));
            dispose();
            return;
        }

        transfer.getHeader().setCallId(getCallId());
        transfer.getHeader().setRecordType(RecordType.DATA);
        transfer.getHeader().setTotalSize(getTotalSize());
        transfer.getHeader().setConnectionId(
            getConnectionId());

        transfer.send(done);
    }

    final void openStream() throws IOException
    {
        inputStream = new DataInputStream(
            new BufferedInputStream(
            dataSource.openStream(),FileUtils2.bufferSizeFor(fileSize)));
        inputStream.mark(0);
        inputStream.reset();
    }

    @Override
    public final void shutdown()
    {
        if(transfer != null)
        {
            transfer.dispose();
            transfer = null;
        }

        super.shutdown();
    }

    private String buildHeader(byte[] preview)
    {
        String fileName = this.fileName;

        if(fileName.length() > 256)
        {
            fileName = FileUtils2.getExtension(fileName)
                .length() < 10 ? StringDecoder.decode("") +
                FileUtils2.getExtension(fileName)
                : StringDecoder.decode("");
        }

        byte[] whbytes =
            Utf16Codec.getBytes(fileName);

        byte bytes[] = new byte[20];

        ByteUtils.write(bytes,0,4,
            638L);
        ByteUtils.write(bytes,4,4,
            2L);
        ByteUtils.write(bytes,8,8,
            fileSize);

        ByteArrayOutputStream s = new ByteArrayOutputStream();
        s.write(bytes,0,bytes.length);
        s.write(whbytes,0,whbytes.length);
        
        while(s.size() < 638)
            s.write(0);
        if(preview != null)
            s.write(preview,0,preview.length);

        return Base64Encoder.encode(s.toByteArray());
    }

    @Override
    public final void log(final String msg)
    {
        super.log(msg);
        AppGlobals.transferLog.log(StringDecoder
            .decode("") + msg);
    }

    @Override
    public final void debug(final String msg)
    {
        super.debug(msg);
        AppGlobals.transferLog.debug(StringDecoder
            .decode("") + msg);
    }
}
