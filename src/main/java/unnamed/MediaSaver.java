package unnamed;

import java.io.IOException;

import javax.media.ConfigureCompleteEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.DataSink;
import javax.media.EndOfMediaEvent;
import javax.media.Format;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.PrefetchCompleteEvent;
import javax.media.Processor;
import javax.media.RealizeCompleteEvent;
import javax.media.ResourceUnavailableEvent;
import javax.media.control.TrackControl;
import javax.media.datasink.DataSinkErrorEvent;
import javax.media.datasink.DataSinkEvent;
import javax.media.datasink.DataSinkListener;
import javax.media.datasink.EndOfStreamEvent;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.DataSource;

/**
 *
 * Transcodes a data source to a media locator and blocks until
 * the data sink has finished writing.
 *
 */
public final class MediaSaver implements ControllerListener, DataSinkListener {


	public final boolean save(DataSource dataSource, MediaLocator outputFile) {
		try {
			transcodeTo(dataSource, outputFile);
		} catch (Exception exc) {
			return false;
		}

		return true;
	}

	private void transcodeTo(DataSource dataSource, MediaLocator outputFile) throws Exception {

		Processor transcoder;
		TrackControl[] tracks;
		DataSink outputFinalFile;

		//--- instantiate
		transcoder = Manager.createProcessor(dataSource);

		transcoder.addControllerListener(this);


		/**
		 *
		 * This is a transcoding process
		 *
		 */
		transcoder.configure();
		if (!waitForState(transcoder, Processor.Configured)) {
			throw new Exception(StringDecoder.decode(""));
		}


		transcoder.setContentDescriptor(new ContentDescriptor(StringDecoder.decode("")));

		// Get the tracks from the processor
		tracks = transcoder.getTrackControls();
		Format formats[] = tracks[0].getSupportedFormats();
		if (formats == null || formats.length <= 0) {
			throw new Exception(StringDecoder.decode(""));
		}

		tracks[0].setFormat(formats[0]);

		transcoder.realize();
		if (!waitForState(transcoder, Processor.Realized)) {
			throw new Exception(StringDecoder.decode(""));
		}

		// Create DataSink
		if ((outputFinalFile = createSink(transcoder, outputFile)) == null) {
			throw new Exception(StringDecoder.decode(""));
		}

		outputFinalFile.addDataSinkListener(this);
		this.sinkDone = false;

		try {
			transcoder.start();
			outputFinalFile.start();
		} catch (IOException e) {
			throw new Exception(StringDecoder.decode(""), e);
		}

		waitForSinkEnd();


		try {
			outputFinalFile.close();
		} catch (Exception e) {
		}
		transcoder.removeControllerListener(this);


		// Wrap it up.
		transcoder.close();
	}


	/**
	 * Create the DataSink.
	 */
	private static DataSink createSink(Processor p, MediaLocator outML) throws Exception {

		DataSource ds;

		if ((ds = p.getDataOutput()) == null) {
			throw new NullPointerException(StringDecoder.decode(""));

		}

		DataSink dsink;

		dsink = Manager.createDataSink(ds, outML);
		dsink.open();

		return dsink;
	}



	//--- EVENTS

	/**
	 * Block until the processor has transitioned to the given state.
	 * Return false if the transition failed.
	 */
	private boolean waitForState(Processor p, int state) {

		try {
			synchronized (stateLock) {
				while (p.getState() < state && processorOk)
					stateLock.wait();
			}

		} catch (Exception e) {
		}

		return processorOk;
	}
	private Object stateLock = new Object();
	private boolean processorOk = true;


	/**
	 * ControllerListener for the Processor.
	 */
	public final void controllerUpdate(ControllerEvent evt) {

		if ((evt instanceof ConfigureCompleteEvent) ||
			(evt instanceof RealizeCompleteEvent) ||
			(evt instanceof PrefetchCompleteEvent)) {
			synchronized (stateLock) {
				processorOk = true;
				stateLock.notifyAll();
			}

		} else if (evt instanceof ResourceUnavailableEvent) {
			synchronized (stateLock) {
				processorOk = false;
				stateLock.notifyAll();
			}

		} else if (evt instanceof EndOfMediaEvent) {
				evt.getSourceController().stop();
				evt.getSourceController().close();
		}
	}



	/**
	 * Block until the sink has generated an EndOfStreamEvent or a DataSinkErrorEvent
	 */
	private boolean waitForSinkEnd() {

		try {
			synchronized (sinkLock) {
				while (!sinkDone)
					sinkLock.wait();
			}

		} catch (Exception e) {
		}

		return sinkSucceeded;
	}
	private Object sinkLock = new Object();
	private boolean sinkDone = false;
	private boolean sinkSucceeded = false;


	/**
	 * DataSinkListener.
	 */
	public final void dataSinkUpdate(DataSinkEvent evt) {

		if (evt instanceof EndOfStreamEvent) {
			synchronized (sinkLock) {
				sinkDone = true;
				sinkSucceeded = true;
				sinkLock.notifyAll();
			}

		} else if (evt instanceof DataSinkErrorEvent) {
			synchronized (sinkLock) {
				sinkDone = true;
				sinkSucceeded = false;
				sinkLock.notifyAll();
			}

		}
	}


}
// End MediaSaver.java
