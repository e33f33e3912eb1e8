package unnamed;

import javax.swing.text.PlainDocument;

/**
 * The document of a connection tab's search field.
 */
final class FieldDocument extends PlainDocument {
}
