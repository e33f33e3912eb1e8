package unnamed;

import javax.swing.DefaultListModel;

/** The paths a file list view shows, as they were read. */
final class FileListModel extends DefaultListModel {
}
