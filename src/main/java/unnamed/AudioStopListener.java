package unnamed;

import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

/**
 * Starts a closer thread when a line stops.
 */
final class AudioStopListener implements LineListener{
	AudioStopListener(){
	}

	public final void update(LineEvent event){
		if(event.getType().equals(LineEvent.Type.STOP)){
			new LineCloser(StringDecoder.decode(""), event).start();
		}
	}
}
