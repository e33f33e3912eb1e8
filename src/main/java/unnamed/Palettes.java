package unnamed;

import java.awt.Color;

/** The sixteen standard display colours. */
public final class Palettes {
	public static final Color[] PALETTE = {
		new Color(0x000000), new Color(0x800000), new Color(0x008000), new Color(0x808000),
		new Color(0x000080), new Color(0x800080), new Color(0x008080), new Color(0xC0C0C0),
		new Color(0x808080), new Color(0xFF0000), new Color(0x00FF00), new Color(0xFFFF00),
		new Color(0x0000FF), new Color(0xFF00FF), new Color(0x00FFFF), new Color(0xFFFFFF)};
}
