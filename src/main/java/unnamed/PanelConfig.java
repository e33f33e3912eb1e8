package unnamed;

import java.awt.Color;
import java.awt.Point;

/**
 * A simple struct-like bean class used to store the settings of a panel
 * read from properties.
 *
 */
final class PanelConfig {

    boolean visible;
    Point position;
    Color color;
    String title;
    int fontSize;
    
    /**
     * Reads the settings of the panel with the given name from the parser.
     */
    public PanelConfig(Command parser, String panelName) {
	visible = parser.getBoolean(panelName + StringDecoder.decode(""));
	position = readPosition(parser, panelName + StringDecoder.decode(""), new Point(0, 0));
	color = ColorCodec.getColorPropertyOrDefault(parser,
	    panelName + StringDecoder.decode(""), Color.black);
	title = parser.getProperty(panelName + StringDecoder.decode(""), StringDecoder.decode(""));
	fontSize = parser.getInt(panelName + StringDecoder.decode(""), 12);
    }
    
    /**
     * Shows the panel; the caller sets its position.
     */
    void setConfigs() {
	visible = true;
    }

    /**
     * Reads the position from the parser or returns the given default Point.
     */
    private static Point readPosition(Command parser, String panelX, Point defaultPoint) {
	if (!parser.containsProperty(panelX)) {
		return defaultPoint;
	    }
	    String posParam = parser.getProperty(panelX);
	    try {
		int x = Integer.parseInt(posParam.substring(0, posParam.indexOf(",")).trim());
		int y = Integer.parseInt(posParam.substring(posParam.indexOf(",") + 1).trim());
		return new Point(x, y);
	    } catch (Exception e) {/* fall back to the default */}
	    return defaultPoint;
    }
}
