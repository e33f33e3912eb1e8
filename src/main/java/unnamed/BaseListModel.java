package unnamed;

import javax.swing.AbstractListModel;

/**
 * Base of the list models backing Swing lists and combo boxes.
 */
abstract class BaseListModel extends AbstractListModel
{
}
