package im.mercury.webcam.linux;

public class V4LNativeException extends Exception { }
