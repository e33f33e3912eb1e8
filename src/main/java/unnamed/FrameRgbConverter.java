package unnamed;

import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;

/**
 * Converts an ImageHandle to a packed RGB byte array.
 */
public class FrameRgbConverter {
                                                    /** converted source image*/
	public ImageHandle image;

                                                    /** the bytes of the converted image data*/
	public byte[] rgbBytes;

	/**
	 * Releases used memory.
	 */
	public void dispose(){
		rgbBytes = null;
		if(image != null){
			image.dispose();
			image = null;
		}
	}

	/**
	 * Fills the byte array pixel by pixel via getRGB().
	 */
	private void fillFromPixels(){
		int size = image.getHeight() * image.getWidth() * 3;
		if(rgbBytes == null || rgbBytes.length != size){
			rgbBytes = new byte[size];
		}
		int index = 0;
		int nextX = 0;
		int nextY = 0;
		for( ; index < rgbBytes.length; index+=3){
			int pixel = image.getRGB(nextX, nextY);
			rgbBytes[index] = (byte) (pixel >> 16); // R
			rgbBytes[index+1] = (byte) (pixel >> 8); // G
			rgbBytes[index+2] = (byte) (pixel); // B
			nextX++;
			if(nextX >= image.getWidth()){
				nextX = 0;
				nextY++;
			}
		}
	}

	/**
	 * Converts the image either pixel by pixel or from the raster's data buffer.
	 */
	public final void convert(boolean isPixels){
		AppGlobals.debugLog.debug(StringDecoder.decode("") + isPixels +")");
		if(isPixels){
			fillFromPixels();
		} else{
			fillFromRaster();
		}
	}

	/**
	 * Fills the byte array directly from the raster's int or byte data buffer.
	 * @throws RuntimeException if the data buffer is neither int nor byte based
	 */
	private void fillFromRaster(){
		DataBuffer dataBuffer = image.getRaster().getDataBuffer();
		if(dataBuffer instanceof DataBufferInt){
                                                    // one int per pixel
			int[] data = image.getIntPixels();
			if(rgbBytes == null || rgbBytes.length != data.length * 3){
				rgbBytes = new byte[data.length * 3];
			}
			byte[] buffer = rgbBytes;
			int byteIndex = 0;
			for(int index=0; index < data.length; index++){
				buffer[byteIndex++] = (byte) (data[index] >> 16); // R
				buffer[byteIndex++] = (byte) (data[index] >> 8); // G
				buffer[byteIndex++] = (byte) data[index]; // B
			}
		} else if(dataBuffer instanceof DataBufferByte){
                                                    // three bytes per pixel in BGR order
			byte[] data = image.getBytePixels();
			if(rgbBytes == null || rgbBytes.length < data.length){
				rgbBytes = new byte[data.length];
			}
			byte[] buffer = rgbBytes;
                                                    // swap B and R of each pixel
			for(int index = 0; index < data.length; index += 3){
				buffer[index] = data[index + 2];
				buffer[index + 1] = data[index + 1];
				buffer[index + 2] = data[index];
			}
		} else{
			throw new RuntimeException(StringDecoder.decode("") + dataBuffer);
		}
	}
}
